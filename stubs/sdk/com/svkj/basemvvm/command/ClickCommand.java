// Stand-in for the MVVM base library's click command: runs a no-argument action on execute().
package com.svkj.basemvvm.command;

public class ClickCommand<T> {
    private final Action action;

    public ClickCommand(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) action.call();
    }

    public interface Action {
        void call();
    }
}
