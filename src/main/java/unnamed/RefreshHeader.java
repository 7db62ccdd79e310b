package unnamed;

/**
 * A pull-to-refresh header, as the news screens hold it (the refresh layout's own header type under this name).
 */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
