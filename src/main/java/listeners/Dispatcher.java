package listeners;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs what it is handed, one at a time, in the order handed; a task handed on while another
 * runs waits for it.
 */
public final class Dispatcher implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(task);
        if (running) {
            return;
        }
        running = true;
        try {
            for (Runnable next; (next = queue.poll()) != null; ) {
                next.run();
            }
        } finally {
            running = false;
        }
    }
}
