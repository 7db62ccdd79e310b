/*
 * The id is set once, in the constructor, and cannot change.
 */
package unnamed;

/** An ad slot of the ad SDK, by its id. */
public class AdSlot {
    public final String slotId;

    public AdSlot(String slotId) {
        this.slotId = slotId;
    }
}
