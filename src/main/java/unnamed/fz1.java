package unnamed;

/** The pull-to-refresh layout under its short name (SmartRefreshLayout 1.x): {@link RefreshLayout} is one. */
public interface fz1 extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
