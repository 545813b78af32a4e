package storage;

import graphs.Graph;
import planning.Planner;

/**
 * A local store's session: its stored records, the reported descriptors and the graph that
 * applies them, and the planner of its writes.
 */
public final class Session {
    public final SlotStore slotStore = new SlotStore();
    public final Reporter reporter = new Reporter();
    public final Graph graph = new Graph(reporter);
    public final Planner planner = new Planner();
}
