/*
 * Sets the enabled state on a VideoControlCallback, and rejects any non-null cancel argument with
 * UnsupportedOperationException.
 */
package unnamed;

public final class FlagDefaults {

  /**
   * Only bit 0 of flags matters: flags 3 sets enabled to true, while flags 2 uses defaultvalue.
   */
  public static void applyFlagWithDefault(
      VideoControlCallback builder, boolean defaultvalue, int flags, Object cancel
  ) {
    if (cancel != null) {
        throw new UnsupportedOperationException(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    }
    // 第 0 位置位时使用默认值 true
    builder.setEnabled((flags & (1 << 0)) != 0 ? true : defaultvalue);
  }
}
