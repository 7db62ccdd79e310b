package unnamed;

/** Told when a city was added: the add-city page closes. */
public interface AddCityListener extends FinishActivityCallback {
}
