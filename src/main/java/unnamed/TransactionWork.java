package unnamed;

/** Work that other modules hand to the city database to run inside one transaction. */
public interface TransactionWork extends DatabaseWork {
}
