// Stand-in for B4A's runtime: marks the activities of the program.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
