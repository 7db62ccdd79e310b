/*
 * Holds an ad position's state, source and display rule, with plain accessors.
 */
package unnamed;

/** An ad position as the ad configuration describes it: its state (0 open), source and display rule. */
public class AdPositionInfo {
    /**
     * Starts at 1, so a new position counts as not open until its state is set to 0.
     */
    private int state = 1;
    private String adSource;
    private AdDisplayRule displayRule;

    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    public AdDisplayRule getDisplayRule() { return displayRule; }
    public void setDisplayRule(AdDisplayRule displayRule) { this.displayRule = displayRule; }
}
