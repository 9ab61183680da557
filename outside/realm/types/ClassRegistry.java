package realm.types;

/**
 * Exposes its ProcessorSet through a single getter.
 */
public interface ClassRegistry {

    ProcessorSet getProcessors();
}
