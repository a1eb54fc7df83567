/*
 * Pairs an ordinary support address with a VIP one, storing both exactly as given.
 */
package rating;

public final class SupportEmails {
    public final String email;
    public final String vipEmail;

    public SupportEmails(String email, String vipEmail) {
        this.email = email;
        this.vipEmail = vipEmail;
    }
}
