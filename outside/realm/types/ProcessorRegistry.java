package realm.types;

/**
 * Interface with no methods and one shared default implementation, reachable as
 * DefaultProcessor.INSTANCE.
 */
public interface ProcessorRegistry {

    final class DefaultProcessor implements ProcessorRegistry {

        public static final DefaultProcessor INSTANCE = new DefaultProcessor();

        private DefaultProcessor() {
        }
    }
}
