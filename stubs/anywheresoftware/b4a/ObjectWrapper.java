// Stand-in for B4A's runtime: a wrapper around an Android or Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();

	void setObject(T o);
}
