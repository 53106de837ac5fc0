// Stand-in for the MVVM base library's click command: runs a no-argument action on execute().
package l.b0.a.c.b;

public class b<T> {
    private final Action action;

    public b(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) action.call();
    }

    public interface Action {
        void call();
    }
}
