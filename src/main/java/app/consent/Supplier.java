package app.consent;

/** A Provider whose instance is made on demand. */
public interface Supplier extends Provider {
}
