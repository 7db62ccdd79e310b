/*
 * Exposes a catalogue of string keys as static fields, each produced by a StringDecoder.decode
 * call on two byte arrays when its enclosing type is initialized, rather than written as a
 * literal. The keys are grouped into nested interfaces by kind (page, tab page, module, element
 * content and event), and several groups nest further by feature. Some inner groups, such as Senc,
 * Shopping, LuckDraw and Ranking, appear under more than one parent with the same simple name, and
 * they are separate, unrelated types. Each interface runs its own decode calls the first time one
 * of its fields is read, so the grouping also decides how much decoding a single read sets off.
 * The only mutable shared state is sPageId on the outer class.
 */
package com.component.statistic.constant;

import unnamed.StringDecoder;

/**
 * Serves purely as a namespace and declares no constructor, so the compiler supplies a public
 * no-argument one, though nothing here needs an instance. Member interfaces of a class are
 * implicitly static, so initializing QjConstant does not initialize any of them. Each nested
 * interface runs its decode calls only when code first reads one of its own fields.
 */
public class QjConstant {

    /**
     * This is the only field here that is neither final nor inside an interface, so any code can
     * overwrite it and every reader shares the one current value. Its starting value comes from
     * decode when QjConstant itself is first initialized. It has no volatile modifier or lock, so
     * a write made on one thread is visible to another only through some other happens-before
     * link, such as synchronization elsewhere.
     */
    public static String sPageId = StringDecoder.decode(new byte[]{}, new byte[]{});

    //页面名称
    public interface PageId {


        /**
         * The first read of any PageId field initializes the whole PageId interface. That runs its
         * flat decode calls once each, top to bottom. The nested groups further down (Activity,
         * SearchWeather, LuckDraw, Shopping, Ranking) are separate types and are not decoded by
         * that step. The value is computed at run time, so it is not a compile-time constant:
         * callers load it through the field and do not get a copy baked into their own class
         * files.
         */
        String HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * This field is not a constant expression, so it cannot serve as a case label in a switch
         * over strings, and neither can any other key in this file. Code that dispatches on these
         * keys has to use if-chains or a lookup map instead.
         */
        String FORECAST_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Compare keys from here with equals rather than ==. Decode builds each value at run time,
         * and nothing shown guarantees that the instance it returns is the same object as an equal
         * string created elsewhere.
         */
        String EDITCITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * If any decode call in PageId throws, the JVM marks the whole interface as failed. The
         * first read raises ExceptionInInitializerError, and every later read of any PageId field
         * raises NoClassDefFoundError. So one bad byte pair here breaks every page key in this
         * interface, not just its own.
         */
        String LOCK_SCREEN_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Not the same member as DESK further down. The two are distinct fields with their own
         * decode calls, and code has to name the one it means.
         */
        String DESK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Every initializer in this interface reads no other field. Reordering these declarations
         * therefore changes no value; it only changes the order in which decode runs during
         * initialization.
         */
        String START_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Adding a page key adds one more decode call to PageId initialization. That cost is paid
         * once, on the first read of any PageId field, because an interface is initialized at most
         * once per class loader.
         */
        String WARNING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String TYPHOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * ElementContent.SHARE and EventCode.SHARE_CLICK are unrelated fields in other interfaces.
         * Reading this one does not initialize those groups, and reading those does not initialize
         * PageId.
         */
        String SHARE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MINUTE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String ABOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String METEOROLOGY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HEALTH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String AGRICULTURE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MUSIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FISH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * A Java identifier cannot start with a digit, so the number in names such as this one and
         * THREE_D_PIC_PAGE has to follow a letter. The recorded key is the decode result and does
         * not depend on the spelling of the name.
         */
        String DAY45_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String TIDE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String GRAM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String DATE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String EVERY_DAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LIFE_LIST_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LIFE_DETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String ALARM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HOT_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Callers must use this exact spelling. Renaming the field changes only how code refers to
         * it; the key value still comes from the unchanged decode call, so renaming alone does not
         * alter what gets recorded.
         */
        String CHARGINE_SCREEN = StringDecoder.decode(new byte[]{}, new byte[]{});

        String AIRMAP = StringDecoder.decode(new byte[]{}, new byte[]{});

        String YIDIANNEWS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NEWSDETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String AQI_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * A dot cannot appear in an identifier, so the name separates 2 and 5 with an underscore.
         * As with every field here, the key itself is the decode result and is unrelated to the
         * field name.
         */
        String PM2_5_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PM10_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String CO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String O3_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String ADDCTIY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * A separate member from DESK_PAGE above, with its own decode call. Merging or deleting
         * either one breaks any caller that names it.
         */
        String DESK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Matches by name with PAGE_START_3D_PIC_PAGE and PAGE_END_3D_PIC_PAGE below, but all
         * three are independent fields. Changing the byte pair of one leaves the other two values
         * untouched.
         */
        String THREE_D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PERMISSION_GUIDANCE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WALLPAPER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LOADING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WIDGETS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SET_PLUGIN = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HELP_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HELP_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MY_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VOICE_SETTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FONT_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The PAGE_START_ and PAGE_END_ fields form named pairs around a base page key such as
         * FULL_PAGE. Nothing in this interface ties a pair together, so when a page is added or
         * removed, its start, end and base keys have to be kept in step by hand.
         */
        String PAGE_START_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LOGOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAY_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * This field and NINETEEN_PAY_PAGE are both still members, so existing references to
         * either one compile. Removing one breaks every caller that names it, and each keeps its
         * own decode result.
         */
        String NINETEEN_PAY_PAGE_OLD = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NINETEEN_PAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * This is the last flat key of PageId. Reading it initializes PageId only, so it does not
         * decode the keys of the nested Activity, SearchWeather, LuckDraw, Shopping or Ranking
         * groups that follow.
         */
        String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Declared without modifiers, but as a member of an interface it is implicitly public and
         * static, as is its field. Callers reach the key as
         * QjConstant.PageId.Activity.ACTIVITY_PAGE, and the first such read initializes only this
         * interface.
         */
        interface Activity {
            String ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Its SEARCH_PAGE is a different field from PageId.SEARCH_PAGE above. Inside SearchWeather
         * the simple name resolves to the inner field, while code outside has to qualify whichever
         * one it wants.
         */
        interface SearchWeather {
            String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Shares its simple name with EventCode.LuckDraw, but the two are unrelated types.
         * Importing one does not bring in the other, and single-type imports of both by simple
         * name in the same file would not compile.
         */
        interface LuckDraw {
            /**
             * This key and CHOUJIANG_GOODS_PAGE below are decoded together the first time either
             * is read, because both belong to this one small interface.
             */
            String JACK_POT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Unrelated to EventCode.Shopping despite the shared name. This group holds one page key
         * and is initialized on its own.
         */
        interface Shopping {
            String GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Holds page keys for this feature group, including START/END pairs for the voting and
         * task pages next to their base keys VOTING_PAGE and TASK_PAGE. EventCode.Ranking holds
         * the related event keys. Reading any field here initializes only PageId.Ranking.
         */
        interface Ranking {
            String SHARE_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SHARE_ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * Like the pairs in PageId, this START key and the matching END key are independent
             * fields. Keeping them matched with VOTING_PAGE is a naming convention only and is not
             * enforced by the code.
             */
            String PAGE_START_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String PAGE_END_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String PAGE_START_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String PAGE_END_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DRINK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String WALK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SLEEP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GETUP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Holds eighteen fields that form nine START/END pairs, one pair per tab. The base keys such
     * as HOME_PAGE and VOICE_PAGE live in PageId, and no code here links a tab pair to its base
     * key.
     */
    public interface TabPageId {

        /**
         * The first five START keys are listed as a block, with their END keys as a second block
         * below. The later tabs put each START directly above its END. The layout affects only
         * decode order, not any value.
         */
        String PAGE_START_HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The END key for the same tab as PAGE_START_HOME_PAGE. Because each pair is two
         * independent decode calls, editing one side never updates the other.
         */
        String PAGE_END_HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * From here on each tab's START and END sit next to each other. Adding a new tab means
         * adding two fields to keep the pairing convention.
         */
        String PAGE_START_VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_START_SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    //模块Id
    public interface ModuleId {
        /**
         * ModuleId holds just two keys, so its first read runs only two decode calls. That read
         * does not touch any other group.
         */
        String HOME_24_HOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCATE_PROCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    //自定义字段
    public interface ElementContent {
        /**
         * ElementContent is initialized independently of EventCode and PageId. The first read of
         * any flat field here decodes every flat ElementContent field, top to bottom, but not
         * those of the nested Senc below.
         */
        String ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIR_QUALITY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AFTERTOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TWOHOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Like every key in this group, this has no comment-level link to any page or event key.
         * Which page records it is decided by the calling code, not here.
         */
        String ASPECT = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 左上 24小时预报
        String HOURLY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 左下 服务
        String SERVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 中间 总海拔的温度
        String TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 右下 风向 风速
        String WIND = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Lies between the corner-position keys above and the guide keys below. Moving it within
         * the interface changes only decode order.
         */
        String VOICE_ICON = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * VOICE_GUIDE_1 and VOICE_GUIDE_2 are separate fields with separate decode calls. A third
         * guide step would need its own field, since nothing here builds names from numbers.
         */
        String VOICE_GUIDE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_GUIDE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 分钟预报icon
        String MINUTE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //问候
        String GREETING = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 添加城市进入
        String WIDGET_ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 我的入口
        String MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 订阅卫星云图
        String SATELLITE_DING = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 拒绝订阅卫星云图
        String SATELLITE_NODING = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 获取 高温 低温
        String HOT_COLD = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 插件刷新
        String WIDGET_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 插件播报
        String WIDGET_VOICEBROADCAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 插件 分钟雨量
        String WIDGET_MINUTE_RAINFALL = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 插件 十五天预报
        String WIDGET_15DAY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 插件 多日天气
        String WIDGET_MULTI_DAYWEATHER = StringDecoder.decode(new byte[]{}, new byte[]{});
        //插件 小部件
        String WIDGET_WIDGETS = StringDecoder.decode(new byte[]{}, new byte[]{});

        //锁屏页面
        String LOCK_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * LOCK_INFO_FULL, LOCK_WEATHER_CARD and LOCK_CLOSE follow LOCK_INFO, and each is a
         * separate decode result. Code that needs all four lock-screen keys reads them
         * individually.
         */
        String LOCK_INFO_FULL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_WEATHER_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * This is one of two interfaces named Senc: this one sits under ElementContent and
         * EventCode.Senc sits under EventCode. Where both are in scope, write the full path
         * QjConstant.ElementContent.Senc, because with two single-type imports the simple name
         * would not compile.
         */
        interface Senc {
            /**
             * These field names mix the interface name with a suffix and must be written exactly
             * as spelled, since Java identifiers are case-sensitive. The first read of any of them
             * decodes all of this interface's fields.
             */
            String Senc_NN = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_CC = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_HH = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_SS = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_SA = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_OF_API = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_IM_API = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    //事件代码
    public interface EventCode {
        /**
         * EventCode has more flat fields than any other group here, so its first read runs the
         * most decode calls of any single step in this file. If one of those calls throws, every
         * flat EventCode key becomes unreadable for the life of the class loader.
         */
        String WEATHERINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The first read of this field or any flat sibling initializes EventCode. The nested
         * groups such as RedPacket and Ranking still wait for their own first read.
         */
        String SWITCH_CITY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //24小时预报模块
        String HOUR24_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //周边天气预报模块
        String NEARBYDAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //45天预报模块
        String DAY45_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数
        String LIFEINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //天气视频
        String VIDEO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //资讯流
        String INFO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //天气锁屏
        String LOCK_SCREEN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活气象指数
        String METEOROLOGY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //健康生活
        String HEALTH_LIFE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        //点击首页
        String HOME1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //15天天气预报
        String DAY15_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //周边天气预报
        String NEARBYDAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //45天天气预报
        String DAY45_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数
        String LIFEINDEX_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //天气视频
        String VIDEO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //资讯流
        String INFO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //小部件
        String WIDGETS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        //每日惊喜
        String EVERY_DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页滑动
        String HOME_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //24小时预报滑动
        String HOUR24_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //24小时预报点击
        String HOUR24_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //15天预报滑动
        String DAY15_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //45天预报滑动
        String DAY45_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //周边天气预报滑动
        String NEARBYDAY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //资讯流滑动
        String INFO_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //天气锁屏
        String LOCK_SCREEN_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //编辑城市
        String EDITCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //增加城市
        String ADDCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分享
        String SHARE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分钟预报点击
        String MINUTE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //台风
        String TYPHOON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //反馈点击
        String FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //弹窗显示
        String DIALOG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        //弹窗点击
        String DIALOG_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //推外链点击
        String OUTPUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //消息推送点击
        String PUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //引导权限点击
        String PERMISSION_GUIDANCE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //充电下页点击
        String CHARGING_SCREEN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //设置点击
        String SET_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Sits between SET_CLICK and BACK_CLICK without a label of its own. Like its neighbours it
         * is an independent decode result, so moving it changes nothing but decode order.
         */
        String RAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //返回点击
        String BACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音助手点击
        String VOICE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音设置点击
        String VOICE_SET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //钓鱼点击
        String FISH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //问候语点击
        String ASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //立即执行点击
        String TASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //发现页点击
        String LOADING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //音乐点击
        String MUSIC_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //合作请求
        String SCENES_REQUEST_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
        //合作渠道
        String SCENES_SOURCES_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Starts a run of show keys for the air, calendar, fortune, health and site features.
         * Their click counterparts below, such as AIRQUALITY1_CLICK and CALENDER_CLICK, are
         * spelled differently, and callers must use each spelling exactly as written.
         */
        String AIRQUALITY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CALENDAR_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FORTUNE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOUR_24_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The mixed-case name is a distinct identifier from any all-caps variant. Code has to
         * write Day15_AQI_SHOW exactly for it to compile.
         */
        String Day15_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SITE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Separate from PageId.WALLPAPER_PAGE. Recording a click uses this key while the page key
         * comes from PageId, and the two are initialized in different interfaces.
         */
        String WALLPAPER_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A single shared click key, not one per tab. Which tab was clicked is therefore not
         * carried by this value and would have to come from elsewhere at the call site.
         */
        String TAB_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活日历
        String DATE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数首页
        String AIR_QUALITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //空气质量
        String AIRQUALITY1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //万年历
        String CALENDER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //测运势
        String FORTUNE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //站点详情
        String SITE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //空气地图
        String AIRMAP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //健康页点击
        String HEALTH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //选择城市点击
        String NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //华为渠道自定义事件
        String Huawei_attribution_custom = StringDecoder.decode(new byte[]{}, new byte[]{});
        //自定义注册user_id
        String CUSTOM_UMENG_USER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        //帮助中心点击
        String HELP_CENTER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //passp 未登录访问我的
        String PSEUDO_UNLOAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //字体设置界面点击
        String FONT_SETTING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //一周预报统计
        String WEEKLY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //视频频道点击
        String VIDEO_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //视频频道显示
        String VIDEO_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //场景专题页进入
        String FULL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //运营模块
        String OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //视频播放
        String VIDEO_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //农事视频播放
        String FARMING_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //换一组点击
        String NEXT_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        //3D天气引导页曝光
        String THREE_D_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        //3D天气引导页显示
        String THREE_D_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3D天气小图标入口点击
        String THREE_D_ICON_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3D天气条入口点击
        String THREE_D_BANNER_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3D天气添加城市入口点击
        String THREE_D_ADDCITY_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3D天气模式入口点击
        String THREE_D_MODE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3D天气道路实况页点击
        String THREE_D_MAP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3D天气雪场页点击
        String THREE_D_PIC_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //营销弹窗显示
        String PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //营销弹窗点击
        String PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //绿区1话费余额不足拦截弹窗显示
        String RETAIN_POPUP1_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //绿区1话费余额不足拦截弹窗点击
        String RETAIN_POPUP1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //红区2话费余额不足拦截弹窗显示
        String RETAIN_POPUP2_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //红区2话费余额不足拦截弹窗点击
        String RETAIN_POPUP2_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //商品订单提交
        String GOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});


        //签到页曝光
        String SIGNIN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //点击签到
        String SIGNIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //签到成功
        String SIGNIN_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
        //签到失败
        String SIGNIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        //成功退订
        String SIGNOUT_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
        //运维板块点击
        String OPERATION_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //话费入口曝光
        String HUAFEI_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费入口点击
        String HUAFEI_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费下单页面曝光
        String HUAFEI_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费下单页面点击
        String HUAFEI_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费红营销弹窗曝光
        String HF_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费红营销弹窗点击
        String HF_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费券营销弹窗曝光
        String HFCOUPON_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费券营销弹窗点击
        String HFCOUPON_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费券订单提交
        String HFGOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费挽留弹窗显示
        String HFRETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费挽留弹窗点击
        String HFRETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费券弹窗显示
        String HUAFEI_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //话费券弹窗点击
        String HUAFEI_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //异常号码界面显示
        String HF_NUMBER_ABNORMAL = StringDecoder.decode(new byte[]{}, new byte[]{});


        //主页页内运营位显示
        String HOME_OPERATION_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //主页页内运营位点击
        String HOME_OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //主页开屏广告显示
        String HOME_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //主页开屏广告点击
        String HOME_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //启动广告显示
        String START_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //启动广告点击
        String START_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //入侵广告显示
        String STEWARD_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //入侵广告点击
        String STEWARD_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * CONTRAST_SHOW and CONTRAST_CLICK below form a show/click pair with no description. Each
         * is an independent decode call.
         */
        String CONTRAST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Paired by name with CONTRAST_SHOW above. Changing one does not affect the other.
         */
        String CONTRAST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Distinct from PageId.SEARCH_PAGE, PageId.SearchWeather.SEARCH_PAGE and the TabPageId
         * search START/END keys. Each lives in its own interface and is initialized along with it.
         */
        String SEARCH_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //气象预警弹窗显示
        String WEATHER_WARN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //气象预警弹窗点击
        String WEATHER_WARN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页25h天气指数显示
        String WEATHERINDEX_25H_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页25h天气指数点击
        String WEATHERINDEX_25H_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页15d天气指数显示
        String WEATHERINDEX_15DAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页15d天气指数点击
        String WEATHERINDEX_15DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //设置页 开启服务协议
        String SET_PAGE_SERVICE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * The event-side counterpart of ElementContent.Senc. The first read of any of its four
         * fields initializes only this interface, whether or not the flat EventCode fields have
         * been decoded.
         */
        interface Senc {
            String RECORD_GCB = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TRY_PWC = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ON_CREATE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ON_RESUME = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Holds show/click pairs for the coin icon, pop-ups and pages, plus one receive-result
         * key. The first access runs only this interface's decode calls and does not initialize
         * EventCode's flat fields.
         */
        interface RedPacket {
            // 金币icon 曝光
            String RED_PACKET_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 金币icon 点击
            String RED_PACKET_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 挽留弹窗 曝光
            String RED_PACKET_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 挽留弹窗 点击
            String RED_PACKET_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 我的金币页面 曝光
            String RED_PACKET_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 我的金币页面 点击
            String RED_PACKET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 领取红包--返回结果
            String RED_PACKET_RECEIVE_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

            // 红包支付页面-曝光
            String HONGBAO_PAY_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 红包支付页面-点击
            String HONGBAO_PAY_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 红包支付挽留弹窗-曝光
            String HONGBAO_PAY_DETAIN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 红包支付挽留弹窗-点击
            String HONGBAO_PAY_DETAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //金币兑换话费券弹窗-曝光
            String RED_PACKET_EXCHANGE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //金币兑换话费券弹窗-点击
            String RED_PACKET_EXCHANGE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Two show keys and one click key. The barrage result pop-up has a show key but no click
         * key in this group.
         */
        interface Wish {
            //祝福弹幕入口曝光
            String WISH_BARRAGE_BUTTON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //祝福弹幕入口点击
            String WISH_BARRAGE_BUTTON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //祝福弹幕结果弹窗曝光
            String WISH_BARRAGE_RESULT_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Four login-flow keys, each its own decode call, initialized together on the first read
         * of any one of them.
         */
        interface UserCenter {
            //登录页面曝光
            String BINDING_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //一键登录点击
            String BINDING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //登录成功
            String BINDING_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            //登录失败
            String BINDING_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        //19信息中心事件触发
        interface UserPay {
            //19信息中心支付页面显示
            String NINETEEN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //19信息中心支付页面点击
            String NINETEEN_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //九元套餐支付页面曝光
            String NINE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //九元套餐支付页面点击
            String NINE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //信息中心会员入口曝光
            String HUIYUAN_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //信息中心会员入口点击
            String HUIYUAN_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //移动19元无签约用户挽留弹窗曝光
            String NINETEEN_RETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //移动19元无签约用户挽留弹窗点击
            String NINETEEN_RETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //我的商品入口曝光
            String MY_GOODS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //我的商品入口点击
            String MY_GOODS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            //话费支付失败-曝光
            String HUAFEI_PAID_FAILURE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //话费支付失败-点击
            String HUAFEI_PAID_FAILURE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //话费支付成功-曝光
            String HUAFEI_PAID_SUCCESS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //话费支付成功-点击
            String HUAFEI_PAID_SUCCESS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //银行卡支付成功弹窗-曝光
            String HUAFEI_PAID_SUCCESS_POP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //银行卡支付成功弹窗-点击
            String HUAFEI_PAID_SUCCESS_POP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            //话费充值页反馈入口-曝光
            String HUAFEI_PAID_FEEDBACK_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //话费充值页反馈入口-点击
            String HUAFEI_PAID_FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //反馈弹窗-曝光
            String FEEDBACK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //反馈弹窗-点击
            String FEEDBACK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        /**
         * Holds the home pop-up ad pair, which is separate from the flat HOME_SELFAD_SHOW and
         * HOME_SELFAD_CLICK in EventCode. Choosing between the flat and the nested field decides
         * which decoded key is used.
         */
        interface SelfAd {
            //主页弹窗广告显示
            String HOME_SELFAD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //主页弹窗广告点击
            String HOME_SELFAD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Both keys here are decoded together on first use. The comment above WEATHERLIST_SHOW
         * covers this pair.
         */
        interface WeatherList {
            //首页城市列表点击
            String WEATHERLIST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * The click half of the WeatherList pair. Like its show partner, it is resolved
             * through the nested interface at run time.
             */
            String WEATHERLIST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Separate from EventCode's flat NEARBYDAY_SHOW, NEARBYDAY_CLICK and NEARBYDAY_SLIDE.
         * Which set a caller names decides which decoded keys are recorded.
         */
        interface Periphery {
            //周边天气预报显示
            String PERIPHERY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //周边天气预报点击
            String PERIPHERY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //周边天气预报滑动
            String PERIPHERY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Holds one show/click pair. Reading either field initializes this interface alone.
         */
        interface Permission {
            //引导权限定位返回数据-底层逻辑
            String JURISDICTION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * The click partner of JURISDICTION_POPUP_SHOW, with its own decode call.
             */
            String JURISDICTION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Unrelated to PageId.Shopping despite the shared simple name. With both in scope, qualify
         * as QjConstant.EventCode.Shopping.
         */
        interface Shopping {
            //商城急冷显示
            String GOODS_MALL_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //商品入口弹窗显示
            String GOODS_ENTRY_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //商品入口弹窗点击
            String GOODS_ENTRY_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //商品挽留弹窗显示
            String GOODS_DETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //商品挽留弹窗点击
            String GOODS_DETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Holds show keys for the draw pool, posts, views and notices, plus an entry show/click
         * pair. It is initialized separately from PageId.LuckDraw.
         */
        interface LuckDraw {
            //抽奖奖池显示
            String CHOUJIANG_JIANGCHI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //抽奖晒单显示
            String CHOUJIANG_SHAIDAN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //抽奖商品查看显示
            String CHOUJIANG_INVOVLE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //抽奖商品喜讯显示
            String CHOUJIANG_INFORM_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //抽奖入口显示
            String CHOUJIANG_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //抽奖入口点击
            String CHOUJIANG_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        /**
         * Holds one show/click pair for self-owned ads, which is independent of the SelfAd group
         * and of the flat START_SELFAD keys.
         */
        interface Yyw {
            //自有广告扭蛋曝光
            String SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //自有广告扭蛋点击
            String SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Two show keys without click partners. The first read of either decodes both.
         */
        interface Ad {
            //广点通广告类型
            String AD_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            //视频类广告统计
            String AD_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Holds four keys; DISPOSE_REQUEST sits after a blank line but belongs to the same
         * interface and is decoded with the others.
         */
        interface Attribution {
            /**
             * The first read of this key initializes Attribution only, so these keys can be used
             * before any other EventCode group has been touched.
             */
            String INITIALIZE_HSSDK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GUIYIN_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GUIYIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * Decoded in the same initialization step as the three keys above.
             */
            String DISPOSE_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * A success key and a click key. Nothing here orders them; any sequencing is up to the
         * caller.
         */
        interface Clock {
            //打卡成功
            String DAKA_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            //点击打卡
            String DAKA_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 点赞相关事件
        interface Like {
            /**
             * Holds four guide keys in show/click pairs, plus a click key and an already-clicked
             * key. All six are decoded together on first use.
             */
            String DIANZAN_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_NEW_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * DIANZAN_CLICK and DIANZAN_ALREADY_CLICK are distinct fields. Code that records the
             * second case must name the second field, since neither one is derived from the other.
             */
            String DIANZAN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_ALREADY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * The largest nested group in EventCode, holding show/click pairs for sharing, tasks,
         * voting, daily pages and many pop-ups. It is unrelated to PageId.Ranking, and its first
         * read runs only these decode calls.
         */
        interface Ranking {
            /**
             * The lowercase voting_page_click and the uppercase VOTING_PAGE_CLICK further down are
             * two different fields, because identifiers are case-sensitive. Each has its own
             * decode call, and code that names one never reads the other.
             */
            String voting_page_click = StringDecoder.decode(new byte[]{}, new byte[]{});
            //分享页曝光
            String SHARE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //分享页点击
            String SHARE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //交存银行弹窗曝光
            String SAVING_BANK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //交存银行弹窗点击
            String SAVING_BANK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //任务完成弹窗曝光
            String TASK_FINISH_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //任务完成弹窗点击
            String TASK_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //任务页点击
            String TASK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //投票入口曝光
            String VOTE_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //投票入口点击
            String VOTE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //投票页点击
            String VOTING_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //喝水页曝光
            String DRINK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //喝水页点击
            String DRINK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //走路页曝光
            String WALK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //走路页点击
            String WALK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //睡觉页曝光
            String SLEEP_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //睡觉页点击
            String SLEEP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //参加弹窗曝光
            String ATTEND_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //参加弹窗点击
            String ATTEND_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //目的地详情页面曝光
            String DESTINATION_DETAIL_PAGE_SHOW = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            //目的地详情页面点击
            String DESTINATION_DETAIL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //打赏弹窗显示
            String DONATE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //打赏弹窗点击
            String DONATE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //实名认证弹窗显示
            String AUTHENTICATION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //实名认证弹窗点击
            String AUTHENTICATION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //未添加银行卡弹窗显示
            String NOTHINGCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //未添加银行卡弹窗点击
            String NOTHINGCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //话费券弹窗显示
            String ADDCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //话费券弹窗点击
            String ADDCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //追缴弹窗显示
            String CHASE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //追缴弹窗点击
            String CHASE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //追缴页曝光
            String ADD_ATTEND_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //追缴页点击
            String ADD_ATTEND_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //打卡任务入口曝光
            String TASK_ENTRY_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //打卡任务入口点击
            String TASK_ENTRY_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //营销弹窗曝光
            String PAID_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //营销弹窗点击
            String PAID_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //登录引导弹窗曝光
            String LOGIN_GUIDE_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //登录引导弹窗点击
            String LOGIN_GUIDE_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //价值榜入口显示
            String VALUE_RANKING_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //价值榜入口点击
            String VALUE_RANKING_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //添加目的地后完成弹窗点击
            String ADDCARD_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

}
