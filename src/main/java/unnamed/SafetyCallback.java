package unnamed;

/** The user service's name for {@link SafetyVerificationCallback}. */
public interface SafetyCallback extends SafetyVerificationCallback {
}
