package com.elsarix.extension.ziputils;

public final class R {
    public static final class anim {
        public static final int dock_bottom_enter = 0x7f050000;
        public static final int dock_bottom_exit = 0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int elsarix_accent = 0x7f090003;
        public static final int elsarix_divider = 0x7f090007;
        public static final int elsarix_icons = 0x7f090006;
        public static final int elsarix_primary = 0x7f090000;
        public static final int elsarix_primary_dark = 0x7f090001;
        public static final int elsarix_primary_light = 0x7f090002;
        public static final int elsarix_primary_text = 0x7f090004;
        public static final int elsarix_secondary_text = 0x7f090005;
        public static final int elsarix_transparent = 0x7f090008;
        public static final int opaque_blue = 0x7f090009;
    }
    public static final class drawable {
        public static final int air_72px_mobile_eula = 0x7f020000;
        public static final int banner = 0x7f020001;
        public static final int home = 0x7f020002;
        public static final int ic_adobe_logo = 0x7f020003;
        public static final int ic_adobe_logo_1 = 0x7f02000b;
        public static final int ic_adobe_logo_2 = 0x7f02000c;
        public static final int ic_adobe_logo_3 = 0x7f02000d;
        public static final int ic_adobe_tm_logo = 0x7f020004;
        public static final int ic_harman_logo = 0x7f020005;
        public static final int icon = 0x7f020006;
        public static final int mp_warning_32x32_n = 0x7f020007;
        public static final int ouya_icon = 0x7f020008;
        public static final int splash_landscape = 0x7f020009;
        public static final int splash_portrait = 0x7f02000a;
    }
    public static final class id {
        public static final int CertDetailsScrollView = 0x7f0b001c;
        public static final int CertificateDetails = 0x7f0b001e;
        public static final int Footer = 0x7f0b001d;
        public static final int Header = 0x7f0b0016;
        public static final int Line1 = 0x7f0b001b;
        public static final int Line2 = 0x7f0b001f;
        public static final int NegativeButton = 0x7f0b0022;
        public static final int NeutralButton = 0x7f0b0021;
        public static final int PositiveButton = 0x7f0b0023;
        public static final int ROW1 = 0x7f0b0017;
        public static final int ROW2 = 0x7f0b0019;
        public static final int ServerName = 0x7f0b001a;
        public static final int TrustQuestion = 0x7f0b0020;
        public static final int WarningImage = 0x7f0b0018;
        public static final int adview = 0x7f0b0000;
        public static final int button_cancel = 0x7f0b0015;
        public static final int button_ok = 0x7f0b0014;
        public static final int dialogView = 0x7f0b0008;
        public static final int editTextInput = 0x7f0b0007;
        public static final int editTextPassword = 0x7f0b0002;
        public static final int editTextUserName = 0x7f0b0001;
        public static final int empty = 0x7f0b0013;
        public static final int file_save_button = 0x7f0b0010;
        public static final int file_save_label = 0x7f0b000f;
        public static final int file_save_name = 0x7f0b0011;
        public static final int file_save_panel = 0x7f0b000e;
        public static final int filecheck = 0x7f0b000d;
        public static final int filename = 0x7f0b000b;
        public static final int filepath = 0x7f0b000c;
        public static final int headerLayout = 0x7f0b0003;
        public static final int headerTextView = 0x7f0b0004;
        public static final int list = 0x7f0b0012;
        public static final int listView = 0x7f0b0005;
        public static final int pickersView = 0x7f0b000a;
        public static final int progressBar = 0x7f0b0009;
        public static final int text1 = 0x7f0b0006;
    }
    public static final class layout {
        public static final int activity_static_page = 0x7f040000;
        public static final int elsarix_dialog_login_dialog = 0x7f040001;
        public static final int elsarix_dialog_popover = 0x7f040002;
        public static final int elsarix_dialog_popover_list_item = 0x7f040003;
        public static final int elsarix_dialog_textinput_dialog = 0x7f040004;
        public static final int elsarix_dialog_view_actionsheet = 0x7f040005;
        public static final int elsarix_dialog_view_activity = 0x7f040006;
        public static final int elsarix_dialog_view_alert = 0x7f040007;
        public static final int elsarix_dialog_view_multiselect = 0x7f040008;
        public static final int elsarix_dialog_view_picker = 0x7f040009;
        public static final int elsarix_dialog_view_textviewalert = 0x7f04000a;
        public static final int expandable_chooser_row = 0x7f04000b;
        public static final int expandable_multiple_chooser_row = 0x7f04000c;
        public static final int main = 0x7f04000d;
        public static final int multiple_file_selection_panel = 0x7f04000e;
        public static final int splash_screen_layout = 0x7f04000f;
        public static final int ssl_certificate_warning = 0x7f040010;
    }
    public static final class mipmap {
        public static final int icon = 0x7f030000;
    }
    public static final class raw {
        public static final int adobelogo = 0x7f070000;
        public static final int debugger = 0x7f070001;
        public static final int debuginfo = 0x7f070002;
        public static final int icon = 0x7f070003;
        public static final int mms_cfg = 0x7f070004;
        public static final int rgba8888 = 0x7f070005;
        public static final int ss_cfg = 0x7f070006;
        public static final int ss_sgn = 0x7f070007;
        public static final int startga = 0x7f070008;
    }
    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO = 0x7f08000f;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR = 0x7f08000d;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE = 0x7f08000c;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING = 0x7f08000e;
        public static final int IDA_CERTIFICATE_DETAILS = 0x7f080031;
        public static final int IDA_CURL_INTERFACE_ALLSESS = 0x7f08002b;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 0x7f080030;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG = 0x7f08002e;
        public static final int IDA_CURL_INTERFACE_NOSESS = 0x7f080028;
        public static final int IDA_CURL_INTERFACE_OK = 0x7f080029;
        public static final int IDA_CURL_INTERFACE_SERVER = 0x7f08002c;
        public static final int IDA_CURL_INTERFACE_THISSESS = 0x7f080027;
        public static final int IDA_CURL_INTERFACE_TRUSTSER = 0x7f08002d;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2 = 0x7f08002a;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT = 0x7f08002f;
        public static final int IDA_CURL_SSL_SECURITY_WARNING = 0x7f080026;
        public static final int app_name = 0x7f08000b;
        public static final int app_version = 0x7f080010;
        public static final int application_extensionid = 0x7f080000;
        public static final int application_name = 0x7f080005;
        public static final int audio_files = 0x7f080016;
        public static final int button_cancel = 0x7f080007;
        public static final int button_continue = 0x7f080008;
        public static final int button_exit = 0x7f080012;
        public static final int button_install = 0x7f080011;
        public static final int button_install_air_from_playstore = 0x7f080024;
        public static final int button_no = 0x7f08000a;
        public static final int button_ok = 0x7f080019;
        public static final int button_yes = 0x7f080009;
        public static final int core_extensionid = 0x7f080001;
        public static final int elsarix_login = 0x7f080003;
        public static final int elsarix_password = 0x7f080004;
        public static final int empty_file_list = 0x7f08001a;
        public static final int file_download = 0x7f080014;
        public static final int file_save_as = 0x7f080013;
        public static final int file_upload = 0x7f080015;
        public static final int flash_browser_plugin = 0x7f080006;
        public static final int image_files = 0x7f080017;
        public static final int nativewebview_extensionid = 0x7f080002;
        public static final int text_air_missing_header = 0x7f080022;
        public static final int text_air_missing_text = 0x7f080023;
        public static final int text_dont_show_again = 0x7f080025;
        public static final int text_gamepreview_loading = 0x7f08001f;
        public static final int text_gamepreview_loading_error = 0x7f080020;
        public static final int text_install_gamepreview_app = 0x7f080021;
        public static final int text_install_runtime = 0x7f08001d;
        public static final int text_runtime_on_external_storage = 0x7f08001e;
        public static final int text_runtime_required = 0x7f08001c;
        public static final int title_adobe_air = 0x7f08001b;
        public static final int video_files = 0x7f080018;
    }
    public static final class style {
        public static final int DialogThemeBase = 0x7f0a0006;
        public static final int DialogThemeBaseTheme = 0x7f0a0005;
        public static final int DialogThemeBase_Light = 0x7f0a0007;
        public static final int ElsarixDialog = 0x7f0a0000;
        public static final int ElsarixDialog_ActionSheet = 0x7f0a0003;
        public static final int ElsarixDialog_ActionSheet_Animation = 0x7f0a0004;
        public static final int ElsarixDialog_ThemeBase = 0x7f0a0001;
        public static final int ElsarixDialog_ThemeBase_Light = 0x7f0a0002;
        public static final int Theme_NoShadow = 0x7f0a0008;
    }
    public static final class xml {
        public static final int provider_paths = 0x7f060000;
    }
}
