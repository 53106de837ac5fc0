// Stand-in for the MVVM base library's click consumer: each click executes the bound command.
package com.svkj.basemvvm.command;

import io.reactivex.functions.Consumer;

public class ClickCommandConsumer implements Consumer<Object> {
    private final ClickCommand<?> command;

    public ClickCommandConsumer(ClickCommand<?> command) {
        this.command = command;
    }

    @Override
    public void accept(Object click) {
        if (command != null) command.execute();
    }
}
