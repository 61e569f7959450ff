package backend;

/**
 * The backend stand-in's paths of the home tab's interaction feed, posts, parent-child tasks and live cameras.
 */
final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(Backend b) {
    }
}
