package unnamed;

public interface MyConsumer2<T> {
    void accept(T value);
}
