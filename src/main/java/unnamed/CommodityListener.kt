package unnamed

interface CommodityListener : LoadingView
