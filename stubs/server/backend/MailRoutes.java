package backend;

/**
 * The backend stand-in's paths of the mail tab's contacts.
 */
final class MailRoutes {
    private MailRoutes() {
    }

    static void register(Backend b) {
    }
}
