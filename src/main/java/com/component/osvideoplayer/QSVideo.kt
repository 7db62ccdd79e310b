package com.component.osvideoplayer

class QSVideo {

  private var url: String? = null
  private var title: String? = null
  private var playCount: String? = null
  private var definition: String? = null
  private var resolution: String? = null
  private var headers: Map<String, String>? = null
  private var option: Any? = null


  class Builder(private var url: String?) {

    private var title: String? = null
    private var playCount: String? = null
    private var definition: String? = null
    private var resolution: String? = null
    private var headers: Map<String, String>? = null
    private var option: Any? = null

    fun definition(definition: String?): Builder {
      this.definition = definition
      return this
    }

    fun headers(headers: Map<String, String>?): Builder {
      this.headers = headers
      return this
    }

    fun option(option: Any?): Builder {
      this.option = option
      return this
    }

    fun playCount(playCount: String?): Builder {
      this.playCount = playCount
      return this
    }

    fun resolution(resolution: String?): Builder {
      this.resolution = resolution
      return this
    }

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun url(url: String): Builder {
      this.url = url
      return this
    }

    fun build(): QSVideo {
      val qsVideo = QSVideo()
      qsVideo.url = url
      qsVideo.title = title
      qsVideo.playCount = playCount
      qsVideo.definition = definition
      qsVideo.resolution = resolution
      qsVideo.headers = headers
      qsVideo.option = option
      return qsVideo
    }

  }

  fun definition(): String? {
    return definition
  }

  fun headers(): Map<String, String>? {
    return headers
  }

  fun option(): Any? {
    return option
  }

  fun playCount(): String? {
    return playCount
  }

  fun resolution(): String? {
    return resolution
  }

  fun title(): String? {
    return title
  }

  fun url(): String? {
    return url
  }

  companion object {

    @JvmStatic
    fun Build(url: String?): Builder {
      return Builder(url)
    }

  }


}
