package unnamed;

public interface BoolCallback<T> {
    void call(T value);
}
