package unnamed

/** The options a page indicator is made with ([BaseIndicator]); no caller reads one yet. */
class IndicatorOptions
