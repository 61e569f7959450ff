package backend;

/**
 * The backend stand-in's paths of the mine tab's profiles: the baby's and the parent's, and the phone change.
 */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(Backend b) {
    }
}
