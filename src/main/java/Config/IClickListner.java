/*
 * Generic callback that hands one clicked item of type T to its handler.
 */
package Config;

public interface  IClickListner<T> {

    void OnClickListner(T data);

}
