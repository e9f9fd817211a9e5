/*
 * Maps two plural names to fixed int ids, 2131820553 and 2131820556.
 */
package landaZo.core;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131820553;
    public static final int landazo_core_blitz_message_number = 2131820556;
}
