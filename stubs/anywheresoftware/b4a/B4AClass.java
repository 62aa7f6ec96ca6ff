// Stand-in for B4A's runtime: the base of a B4A class; ba raises the class's own subs.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
