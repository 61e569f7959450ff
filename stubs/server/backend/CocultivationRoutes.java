package backend;

/**
 * The backend stand-in's paths of the co-cultivation tab: evaluations and their records.
 */
final class CocultivationRoutes {
    private CocultivationRoutes() {
    }

    static void register(Backend b) {
    }
}
