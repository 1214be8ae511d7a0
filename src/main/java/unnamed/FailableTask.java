package unnamed;

public abstract class FailableTask {
    public abstract void run();

    public void propagate(Throwable throwable) {
        throw sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
