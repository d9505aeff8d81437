package com.elsarix.extension.pdfreader;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int sb_handlerColor = 2130903261;
        public static final int sb_horizontal = 2130903262;
        public static final int sb_indicatorColor = 2130903263;
        public static final int sb_indicatorTextColor = 2130903264;
    }

    public static final class color {
        private color() {}

        public static final int pdfViewPager_background_color = 2131034209;
    }

    public static final class drawable {
        private drawable() {}

        public static final int default_scroll_handle_bottom;
        public static final int default_scroll_handle_left;
        public static final int default_scroll_handle_right;
        public static final int default_scroll_handle_top;

        static {
            default_scroll_handle_bottom = 2131165306;
            default_scroll_handle_left = 2131165307;
            default_scroll_handle_right = 2131165308;
            default_scroll_handle_top = 2131165309;
        }
    }

    public static final class id {
        private id() {}

        public static final int done;
        public static final int imageView;
        public static final int pdfView;
        public static final int pdfViewPager;
        public static final int pdf_page_container = 2131230915;
        public static final int status;
        public static final int statusbar = 2131230958;
        public static final int title;
        public static final int toolbar;

        static {
            done = 2131230847;
            imageView = 2131230881;
            pdfView = 2131230913;
            pdfViewPager = 2131230914;
            status = 2131230956;
            title = 2131230981;
            toolbar = 2131230984;
        }
    }

    public static final class layout {
        private layout() {}

        public static final int pdfview;
        public static final int pdfview_page;
        public static final int pdfviewalt;

        static {
            pdfview = 2131427391;
            pdfview_page = 2131427392;
            pdfviewalt = 2131427393;
        }
    }

    public static final class string {
        private string() {}

        public static final int contentDescription = 2131689555;
        public static final int done = 2131689558;
        public static final int pdfreader_extensionid = 2131689585;
        public static final int status_text = 2131689592;
        public static final int title_text = 2131689605;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ScrollBar = {
            0x7f0300dd, 0x7f0300de, 0x7f0300df, 0x7f0300e0
        };
        public static final int ScrollBar_sb_handlerColor = 0;
        public static final int ScrollBar_sb_horizontal = 1;
        public static final int ScrollBar_sb_indicatorColor = 2;
        public static final int ScrollBar_sb_indicatorTextColor = 3;
    }

    public static final class xml {
        private xml() {}

        public static final int elsarix_paths = 2131886082;
    }
}
