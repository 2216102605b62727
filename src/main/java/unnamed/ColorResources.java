/*
 * Table of named int constants, one per color name, grouped into dark/light pairs and material
 * shades. Values ascend in declaration order. Most have constant initializers, while seven are
 * blank finals set in the static block, which fills the holes those fields leave in the numbering.
 */
package unnamed;

public final class ColorResources {
    /**
     * The abc_ entries run without gaps from 2131099648 to 2131099671, so all 24 of them take
     * consecutive values; abc_hint_foreground_material_dark is 2131099648 + 5 = 2131099653.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * In every dark/light pair in this class the light value is the dark value plus one, for
     * example 2131099653 and 2131099654.
     */
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    /**
     * Declared without a value, so this is not a compile-time constant: other classes read it
     * after the class initializes instead of inlining 2131099655, and it cannot be a switch case
     * label.
     */
    public static final int abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    /**
     * These six blank finals get 2131099666 through 2131099671 in the static block, continuing
     * straight on from abc_secondary_text_material_light at 2131099665.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    public static final int background_floating_material_dark = 2131099674;
    public static final int background_floating_material_light = 2131099675;
    public static final int background_material_dark = 2131099676;
    public static final int background_material_light = 2131099677;
    /**
     * The numbering skips 2131099678 and 2131099679 between background_material_light and this
     * entry; values keep rising afterwards.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099680;
    public static final int bright_foreground_disabled_material_light = 2131099681;
    public static final int bright_foreground_inverse_material_dark = 2131099682;
    public static final int bright_foreground_inverse_material_light = 2131099683;
    public static final int bright_foreground_material_dark = 2131099684;
    public static final int bright_foreground_material_light = 2131099685;
    public static final int button_material_dark = 2131099690;
    public static final int button_material_light = 2131099691;
    /**
     * Gaps widen from here: 2131099691 jumps to 2131099720, and later 2131099743 jumps to
     * 2131099771 before the notification entries, so neighbouring names need not have neighbouring
     * values.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099720;
    public static final int dim_foreground_disabled_material_light = 2131099721;
    public static final int dim_foreground_material_dark = 2131099722;
    public static final int dim_foreground_material_light = 2131099723;
    public static final int error_color_material_dark = 2131099724;
    public static final int error_color_material_light = 2131099725;
    public static final int foreground_material_dark = 2131099726;
    public static final int foreground_material_light = 2131099727;
    public static final int highlighted_text_material_dark = 2131099729;
    public static final int highlighted_text_material_light = 2131099730;
    /**
     * The material shades take 2131099732 through 2131099743 consecutively in the string order of
     * their names, so material_grey_50 at 2131099739 comes after material_grey_300 rather than
     * before material_grey_100.
     */
    public static final int material_blue_grey_800 = 2131099732;
    public static final int material_blue_grey_900 = 2131099733;
    public static final int material_blue_grey_950 = 2131099734;
    public static final int material_deep_teal_200 = 2131099735;
    public static final int material_deep_teal_500 = 2131099736;
    public static final int material_grey_100 = 2131099737;
    public static final int material_grey_300 = 2131099738;
    public static final int material_grey_50 = 2131099739;
    public static final int material_grey_600 = 2131099740;
    public static final int material_grey_800 = 2131099741;
    public static final int material_grey_850 = 2131099742;
    public static final int material_grey_900 = 2131099743;
    public static final int notification_action_color_filter = 2131099771;
    public static final int notification_icon_bg_color = 2131099772;
    /**
     * primary_dark_material_dark through secondary_text_disabled_material_light take 2131099774 to
     * 2131099787 with no gap: 14 names, 14 values.
     */
    public static final int primary_dark_material_dark = 2131099774;
    public static final int primary_dark_material_light = 2131099775;
    public static final int primary_material_dark = 2131099776;
    public static final int primary_material_light = 2131099777;
    public static final int primary_text_default_material_dark = 2131099778;
    public static final int primary_text_default_material_light = 2131099779;
    public static final int primary_text_disabled_material_dark = 2131099780;
    public static final int primary_text_disabled_material_light = 2131099781;
    public static final int ripple_material_dark = 2131099782;
    public static final int ripple_material_light = 2131099783;
    public static final int secondary_text_default_material_dark = 2131099784;
    public static final int secondary_text_default_material_light = 2131099785;
    public static final int secondary_text_disabled_material_dark = 2131099786;
    public static final int secondary_text_disabled_material_light = 2131099787;
    /**
     * The switch_thumb group resumes at 2131099789 after skipping 2131099788, and the tooltip pair
     * skips two more values, 2131099795 and 2131099796.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099789;
    public static final int switch_thumb_disabled_material_light = 2131099790;
    public static final int switch_thumb_material_dark = 2131099791;
    public static final int switch_thumb_material_light = 2131099792;
    public static final int switch_thumb_normal_material_dark = 2131099793;
    public static final int switch_thumb_normal_material_light = 2131099794;
    public static final int tooltip_background_dark = 2131099797;
    public static final int tooltip_background_light = 2131099798;

    static {
        // These assignments run in textual order during class initialization, which completes
        // before any outside read of these fields, and each value fills the slot its declaration
        // leaves in the ascending sequence.
        abc_input_method_navigation_guard = 2131099655;
        abc_tint_btn_checkable = 2131099666;
        abc_tint_default = 2131099667;
        abc_tint_edittext = 2131099668;
        abc_tint_seek_thumb = 2131099669;
        abc_tint_spinner = 2131099670;
        abc_tint_switch_track = 2131099671;
    }
}
