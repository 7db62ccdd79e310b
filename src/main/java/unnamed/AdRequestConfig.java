package unnamed;

/** The settings of an ad SDK request, as its views give them (the unreachable server reads none). */
public class AdRequestConfig {
}
