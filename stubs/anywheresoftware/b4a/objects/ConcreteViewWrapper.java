// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ConcreteViewWrapper: a wrapper for any view
// (the app wraps existing views with it, e.g. the children of a panel or Sender).
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
