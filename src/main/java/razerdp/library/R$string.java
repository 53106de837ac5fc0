/*
 * Holds one int constant per named string entry, so code can refer to each string by a fixed
 * numeric identifier instead of by its text. The class has no state or behavior beyond these
 * constants.
 */
package razerdp.library;

public final class R$string {

    /**
     * The private constructor is the only constructor, so no instances can be made outside this
     * class and every member is read statically.
     */
    private R$string() {
    }

    /**
     * Each value is a static final int set from a literal, so Java treats it as a compile-time
     * constant and inlines it into any class that reads it. Changing a value here therefore also
     * requires recompiling those classes.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    public static final int abc_prepend_shortcut_label = 2131820564;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * Numbering jumps from 2131820573 to 2131820582 here, so identifiers are not contiguous. Code
     * must not derive one identifier from another by adding an offset.
     */
    public static final int basepopup_error_decorview = 2131820582;
    public static final int basepopup_error_destroyed = 2131820583;
    public static final int basepopup_error_non_act_context = 2131820584;
    public static final int basepopup_error_thread = 2131820585;
    public static final int basepopup_has_been_shown = 2131820586;
    public static final int basepopup_host = 2131820587;
    public static final int basepopup_host_destroyed = 2131820588;
    public static final int basepopup_shown_successful = 2131820589;
    public static final int basepopup_window_not_prepare = 2131820590;
    public static final int basepopup_window_prepared = 2131820591;
    /**
     * The sequence jumps again, from 2131820591 to 2131821021.
     */
    public static final int search_menu_title = 2131821021;
    /**
     * This value is 12 above the one before it rather than 1, another gap in the numbering.
     */
    public static final int status_bar_notification_info_overflow = 2131821033;
}
