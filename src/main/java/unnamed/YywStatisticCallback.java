package unnamed;

/** Statistics of an operating-position (yyw) entry on the voice page; the same answers as {@link StatisticCallback}. */
public interface YywStatisticCallback extends StatisticCallback {
}
