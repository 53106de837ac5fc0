// Stand-in for the MVVM base library's click consumer: each click executes the bound command.
package l.b0.a.c.a;

import io.reactivex.functions.Consumer;

import l.b0.a.c.b.b;

public class c_2 implements Consumer<Object> {
    private final b<?> command;

    public c_2(b<?> command) {
        this.command = command;
    }

    @Override
    public void accept(Object click) {
        if (command != null) command.execute();
    }
}
