/*
 * Builds the weather image directory path by joining a fixed root, WeatherConfig's subdirectory
 * read on each call, and a trailing slash.
 */
package unnamed

/**
 * 图片路径工具类
 * 提供天气相关图片的目录路径获取功能
 */
class WeatherImagePaths {

    companion object {

        /** 天气图片主目录的基础路径 */
        private const val PATH = "com.weather.images/"

        /**
         * 获取天气图片的目录路径
         *
         * @return 完整的图片目录路径，格式为：${PATH}<子目录>/
         */
        @JvmStatic
        fun getImageDirectory(): String {
            return PATH + WeatherConfig.getSubDirectory() + "/"
        }
    }
}
