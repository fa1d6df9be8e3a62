/*
 * Builds a fixed table of int arrays of resource attribute ids and publishes each one through a
 * public static final field of StyleableIds. The static initializer creates every array from a
 * literal, holds it for a moment in a local variable and then stores it in its field. The arrays
 * carry no keys, so an id is reached only by its position inside one particular array. The same id
 * often sits at different positions in different arrays. Four arrays are empty, and some arrays
 * have identical contents while remaining separate objects.
 */
package app.ui.styles;

/** Attribute id arrays of the styleable resources. */
public final class StyleableIds {
    /**
     * Every field here is a blank final. The static block must assign each one exactly once, or
     * the class does not compile, so a new field needs a matching assignment there. The values are
     * arrays rather than compile-time constants, so the first read of any single field initializes
     * the class and builds all 152 arrays together.
     */
    public static final int[] ActionBar;
    public static final int[] ActionBarLayout;
    public static final int[] ActionBarWindow;
    /**
     * ActionMode is bound to an empty array. Reading it at any index, including 0, throws
     * ArrayIndexOutOfBoundsException, and so do MaterialCardView, MaterialDivider and
     * ClockFaceView_MaterialClock.
     */
    public static final int[] ActionMode;
    public static final int[] ActivityChooserView;
    public static final int[] AlertDialog;
    public static final int[] AnimatedStateListDrawableCompat;
    public static final int[] AnimatedStateListDrawableItem;
    public static final int[] AnimatedStateListDrawableTransition;
    public static final int[] AppCompatImageView;
    public static final int[] AppCompatSeekBar;
    public static final int[] AppCompatTextHelper;
    public static final int[] AppCompatTextView;
    public static final int[] AppCompatTheme;
    /**
     * AppCompatTextView1 is a separate field from AppCompatTextView and AppCompatTextView2. The
     * first two share no id at all, so an index valid for one of them says nothing about the
     * other.
     */
    public static final int[] AppCompatTextView1;
    public static final int[] AutoSizeTextAppearance;
    public static final int[] AwQuillView;
    public static final int[] BackgroundStyle;
    public static final int[] Badge;
    public static final int[] BitmapShaderViewItem;
    public static final int[] BottomAppBar;
    public static final int[] BottomNavigationView;
    public static final int[] BottomSheetBehavior;
    /**
     * BottomSheetBehavior1 holds 18 ids, none of which is the single id stored in
     * BottomSheetBehavior. The numeric suffix links the names only, not the contents.
     */
    public static final int[] BottomSheetBehavior1;
    public static final int[] ButtonBarLayout;
    public static final int[] CalendarConstraints;
    public static final int[] CalendarItem;
    public static final int[] CalendarMonth;
    public static final int[] CardView;
    public static final int[] ChipGroup;
    public static final int[] Chips;
    public static final int[] Clip;
    public static final int[] ClipRotate;
    public static final int[] ClockFaceView;
    public static final int[] ClockHandView;
    public static final int[] CollapsingToolbarLayout;
    public static final int[] CompoundButton;
    public static final int[] Constraint;
    public static final int[] Scrim;
    public static final int[] CoordinatorLayout1;
    public static final int[] CheckedTextView;
    public static final int[] CheckedTextView1;
    public static final int[] Chip;
    public static final int[] CheckedTextView2;
    public static final int[] Clock;
    public static final int[] Clip1;
    public static final int[] Counter;
    public static final int[] DrawerLayout;
    public static final int[] CollapsingToolbarLayout1;
    public static final int[] CoordinatorLayout;
    public static final int[] DrawableAlphaItem;
    public static final int[] DrawableColorItem;
    public static final int[] DrawableGradientItem;
    public static final int[] Widget;
    public static final int[] Widget1;
    public static final int[] StateListDrawableItem;
    public static final int[] DrawerArrow;
    public static final int[] DrawerLayout1;
    public static final int[] CheckedTextView3;
    public static final int[] BottomSheetBehavior1_Layout;
    public static final int[] MaterialAutoCompleteTextView;
    public static final int[] MaterialCalendarItem;
    public static final int[] MaterialCardView;
    public static final int[] MaterialDivider;
    public static final int[] ClockFaceView_MaterialClock;
    public static final int[] ExtendedFloatingActionButton;
    public static final int[] MaterialRadioButton;
    public static final int[] FlexboxLayout;
    public static final int[] AppCompatTextView2;
    public static final int[] FlexboxLayout_Layout;
    public static final int[] FloatingActionButton_Behavior_Layout;
    public static final int[] FractionDrawableGradientItem;
    public static final int[] FloatingActionButton;
    public static final int[] Fragment;
    public static final int[] GalleryItem;
    public static final int[] Glow;
    public static final int[] FontFamilyFont;
    public static final int[] GradientColor;
    public static final int[] ImageFilterButton;
    public static final int[] ImageFilterView;
    public static final int[] KeyAttribute;
    public static final int[] KeyCycle;
    public static final int[] KeyFrameSet;
    public static final int[] KeyPosition;
    public static final int[] KeyTrigger;
    public static final int[] Layout;
    public static final int[] Leanback;
    public static final int[] LeanbackBrowseFragment;
    public static final int[] LeanbackOnboardingFragment;
    public static final int[] LeanbackParallax;
    public static final int[] LeanbackTheme;
    public static final int[] LeanbackTitleView;
    public static final int[] LeanbackGuidedStepTheme;
    public static final int[] Leanback1;
    public static final int[] ActionLayout;
    public static final int[] LinearLayoutCompat;
    public static final int[] LinearLayoutCompat1;
    public static final int[] LinearLayoutCompat2;
    public static final int[] ListPopupWindow;
    public static final int[] LottieAnimationView;
    public static final int[] LottieAnimationView1;
    public static final int[] MaterialAlertDialog;
    public static final int[] MaterialAlertDialog1;
    public static final int[] MaterialButton;
    public static final int[] MaterialButtonToggleGroup;
    public static final int[] MaterialCalendar;
    public static final int[] MaterialCheckBox;
    public static final int[] MaterialSwitch;
    public static final int[] MaterialTextAppearance;
    public static final int[] MaterialTextView;
    public static final int[] MaterialTimePicker;
    public static final int[] MediaRouteButton;
    public static final int[] MenuGroup;
    public static final int[] MenuItem;
    public static final int[] MenuView;
    public static final int[] MockView;
    public static final int[] Motion;
    public static final int[] MotionEffect;
    public static final int[] MotionHelper;
    public static final int[] MotionLayout;
    public static final int[] MotionScene;
    public static final int[] MotionTelltales;
    public static final int[] MsgTagSampleAwQuillView;
    public static final int[] NavigationBarActiveIndicator;
    public static final int[] NavigationBarItemView;
    public static final int[] NavigationRailActiveIndicator;
    public static final int[] NavigationRailView;
    public static final int[] NavigationView;
    public static final int[] NetworkTimeline;
    public static final int[] OnClick;
    public static final int[] OnSwipe;
    public static final int[] OnSwipe_Constraint;
    public static final int[] OnSwipe_Drag;
    public static final int[] PagerTabStrip;
    public static final int[] PagerTitleStrip;
    public static final int[] PagerTabStrip_MotionScene;
    public static final int[] PieChartView;
    public static final int[] PieChartView_Content;
    public static final int[] PopupWindowBackgroundState;
    public static final int[] PieChartView_MotionScene;
    public static final int[] RadioGroup;
    public static final int[] RadialViewGroup;
    public static final int[] RangeSlider;
    public static final int[] Rating;
    public static final int[] RecycleListView;
    public static final int[] SearchOrbView;
    public static final int[] StateSet;
    public static final int[] State;
    public static final int[] SwitchCompat;
    public static final int[] SwitchCompat1;
    public static final int[] SwitchMaterial;
    public static final int[] TabItem;

    static {
        // Each array is held in a local variable and then stored in its field; the local is not
        // read again. ActionBar gets 29 ids in ascending order, and a value is found by its
        // position: 2130968907 sits at index 12 here.
        int[] styleableSet001 = new int[]{2130968645, 2130968652, 2130968653, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968862, 2130968880, 2130968881, 2130968907, 2130968996, 2130969003, 2130969009, 2130969010, 2130969013, 2130969032, 2130969051, 2130969168, 2130969256, 2130969303, 2130969313, 2130969314, 2130969409, 2130969413, 2130969523, 2130969535};
        ActionBar = styleableSet001;
        // This is a one-element array, so index 0 is its only valid position. The same id 16842931
        // also opens CheckedTextView2 and FloatingActionButton_Behavior_Layout, each time at index
        // 0.
        int[] styleableSet002 = new int[]{16842931};
        ActionBarLayout = styleableSet002;
        // The lone id here also appears in CalendarConstraints at index 0 and in CompoundButton at
        // index 11. An id's index depends on the array it is read from, so an index must not be
        // carried from one array to another.
        int[] styleableSet003 = new int[]{16843071};
        ActionBarWindow = styleableSet003;
        // Each new int[0] yields a distinct empty object. ActionMode and the three later empty
        // fields are therefore different references, even though all have length 0, and a loop
        // over any of them runs zero times.
        int[] styleableSet004 = new int[0];
        ActionMode = styleableSet004;
        // Five of these six ids also occur in ActionBar, but at other positions: 2130969535 is
        // index 5 here and index 28, the last slot, there. Only 2130968779, at index 2, is missing
        // from ActionBar.
        int[] styleableSet005 = new int[]{2130968645, 2130968652, 2130968779, 2130968996, 2130969413, 2130969535};
        ActivityChooserView = styleableSet005;
        int[] styleableSet006 = new int[]{2130968928, 2130969038};
        AlertDialog = styleableSet006;
        // These are three consecutive ids at indices 0, 1 and 2. The order of the literal is the
        // order of lookup positions, so sorting or reordering the entries changes what each index
        // reads.
        int[] styleableSet007 = new int[]{2130968615, 2130968616, 2130968617};
        AnimatedStateListDrawableCompat = styleableSet007;
        // Eight ids, with the smallest first and the rest ascending. 16842994 is index 0 here, but
        // index 1 in both OnSwipe and SwitchCompat1.
        int[] styleableSet008 = new int[]{16842994, 2130968702, 2130968703, 2130969157, 2130969158, 2130969252, 2130969368,
                2130969370};
        AnimatedStateListDrawableItem = styleableSet008;
        // These are the same six ids, in the same order, as the array built later for
        // NavigationRailActiveIndicator, yet the two are separate objects. Arrays.equals on them
        // returns true while == returns false, and a write into one leaves the other unchanged.
        int[] styleableSet009 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        AnimatedStateListDrawableTransition = styleableSet009;
        int[] styleableSet010 = new int[]{16842960, 16843161};
        AppCompatImageView = styleableSet010;
        int[] styleableSet011 = new int[]{16843161, 16843849, 16843850, 16843851};
        AppCompatSeekBar = styleableSet011;
        // Eight ids. 2130968907 is index 3 here, while it is index 12 in ActionBar and index 1 in
        // both BottomNavigationView and Counter.
        int[] styleableSet012 = new int[]{16842964, 16843919, 16844096, 2130968907, 2130968929, 2130969147, 2130969148,
                2130969403};
        AppCompatTextHelper = styleableSet012;
        int[] styleableSet013 = new int[]{2130969397, 2130969398, 2130969400, 2130969401};
        AppCompatTextView = styleableSet013;
        int[] styleableSet014 = new int[]{2130969144, 2130969145};
        AppCompatTheme = styleableSet014;
        int[] styleableSet015 = new int[]{16843033, 2130969388, 2130969521, 2130969522};
        AppCompatTextView1 = styleableSet015;
        int[] styleableSet016 = new int[]{16843074, 2130969517, 2130969518, 2130969519};
        AutoSizeTextAppearance = styleableSet016;
        int[] styleableSet017 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        AwQuillView = styleableSet017;
        // 21 ids. 2130968975, 2130968984, 2130969459 and 2130969493 sit at indices 15, 16, 19 and
        // 20 here. The same four also end PagerTabStrip, where they occupy indices 12 through 15.
        int[] styleableSet018 = new int[]{16842804, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968891,
                2130968892, 2130968893, 2130968894, 2130968896, 2130968897, 2130968898, 2130968899, 2130968953, 2130968975,
                2130968984, 2130969074, 2130969150, 2130969459, 2130969493};
        BackgroundStyle = styleableSet018;
        // This is the longest array in the class, with 127 ids. Positions do not follow id
        // arithmetic: 2130968578 is index 2 and 2130968590 is index 14, but 2130968591 is absent,
        // so index 15 holds 2130968592.
        int[] styleableSet019 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
                2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968636, 2130968678, 2130968695, 2130968696,
                2130968697, 2130968698, 2130968699, 2130968705, 2130968706, 2130968728, 2130968737, 2130968787, 2130968788,
                2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968800, 2130968801, 2130968808, 2130968834,
                2130968877, 2130968878, 2130968879, 2130968882, 2130968884, 2130968901, 2130968902, 2130968904, 2130968905,
                2130968906, 2130969009, 2130969026, 2130969153, 2130969154, 2130969155, 2130969156, 2130969159, 2130969160,
                2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969280, 2130969281,
                2130969282, 2130969302, 2130969304, 2130969320, 2130969322, 2130969323, 2130969324, 2130969349, 2130969350,
                2130969351, 2130969352, 2130969380, 2130969381, 2130969420, 2130969470, 2130969472, 2130969473, 2130969474,
                2130969476, 2130969477, 2130969478, 2130969479, 2130969487, 2130969488, 2130969537, 2130969538, 2130969539,
                2130969540, 2130969570, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591,
                2130969592, 2130969593, 2130969594};
        Badge = styleableSet019;
        int[] styleableSet020 = new int[]{2130968646, 2130968656, 2130968658, 2130969011, 2130969201, 2130969261, 2130969569};
        BitmapShaderViewItem = styleableSet020;
        int[] styleableSet021 = new int[]{16843065, 2130969001, 2130969033, 2130969212, 2130969361, 2130969363, 2130969547,
                2130969550, 2130969552};
        BottomAppBar = styleableSet021;
        // 11 ids. 2130969273, 2130969275 and 2130969276 fill indices 8 to 10 here; they recur in
        // BottomSheetBehavior1 and BottomSheetBehavior1_Layout at different indices.
        int[] styleableSet022 = new int[]{2130968654, 2130968907, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
                2130969004, 2130969273, 2130969275, 2130969276};
        BottomNavigationView = styleableSet022;
        int[] styleableSet023 = new int[]{2130969046};
        BottomSheetBehavior = styleableSet023;
        // 18 ids. 2130969273, 2130969275, 2130969276 and 2130969279 occupy indices 12 to 15 here,
        // but indices 0 to 3 in BottomSheetBehavior1_Layout. The pair 2130969356 and 2130969359
        // closes the array at 16 and 17.
        int[] styleableSet024 = new int[]{16843039, 16843840, 2130968654, 2130968665, 2130968666, 2130968667, 2130968668,
                2130968669, 2130968671, 2130968672, 2130968673, 2130968990, 2130969273, 2130969275, 2130969276, 2130969279,
                2130969356, 2130969359};
        BottomSheetBehavior1 = styleableSet024;
        int[] styleableSet025 = new int[]{2130968622};
        ButtonBarLayout = styleableSet025;
        // 13 ids. Five of them also appear in MotionHelper, where 2130968827 and 2130968830 sit in
        // between. So 2130968828 is index 10 here but index 3 there.
        int[] styleableSet026 = new int[]{16843071, 16843072, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714,
                2130968715, 2130968825, 2130968826, 2130968828, 2130968829, 2130968831};
        CalendarConstraints = styleableSet026;
        // These are ten consecutive ids. Only because there is no gap does index equal the id
        // minus 2130968717; for example, 2130968722 is index 5.
        int[] styleableSet027 = new int[]{2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
                2130968724, 2130968725, 2130968726};
        CalendarItem = styleableSet027;
        // 42 ids. The frequently paired 2130969356 and 2130969359 land at indices 37 and 38 here.
        int[] styleableSet028 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968731,
                2130968732, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744,
                2130968745, 2130968746, 2130968747, 2130968748, 2130968753, 2130968754, 2130968755, 2130968757, 2130968772,
                2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968920, 2130969002, 2130969014,
                2130969018, 2130969335, 2130969356, 2130969359, 2130969365, 2130969489, 2130969498};
        CalendarMonth = styleableSet028;
        // Seven ids. 2130969353 is index 4 and 2130969372 is index 6. ImageFilterButton holds the
        // same two at indices 1 and 2.
        int[] styleableSet029 = new int[]{2130968730, 2130968749, 2130968750, 2130968751, 2130969353, 2130969371, 2130969372};
        CardView = styleableSet029;
        int[] styleableSet030 = new int[]{2130969034, 2130969036, 2130969037};
        ChipGroup = styleableSet030;
        int[] styleableSet031 = new int[]{2130968768, 2130968771};
        Chips = styleableSet031;
        // 2130969193 sits at index 1 here, while MaterialTextView consists of that id alone at
        // index 0.
        int[] styleableSet032 = new int[]{2130968769, 2130969193, 2130969354};
        Clip = styleableSet032;
        // 20 ids. 2130969523 is index 16 here but index 27 in ActionBar.
        int[] styleableSet033 = new int[]{2130968783, 2130968784, 2130968832, 2130968931, 2130968932, 2130968933, 2130968934,
                2130968935, 2130968936, 2130968937, 2130968940, 2130968986, 2130969204, 2130969342, 2130969344, 2130969404,
                2130969523, 2130969525, 2130969526, 2130969536};
        ClipRotate = styleableSet033;
        int[] styleableSet034 = new int[]{2130969082, 2130969083};
        ClockFaceView = styleableSet034;
        int[] styleableSet035 = new int[]{16843173, 16843551, 2130968623};
        ClockHandView = styleableSet035;
        int[] styleableSet036 = new int[]{16843015, 2130968700, 2130968707, 2130968708};
        CollapsingToolbarLayout = styleableSet036;
        // 123 ids. 2130969090 is index 60 here. CheckedTextView lacks 2130968815, 2130969087,
        // 2130969088 and 2130969089, so it holds the same id four places earlier, at 56.
        int[] styleableSet037 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626,
                2130968627, 2130968660, 2130968661, 2130968662, 2130968727, 2130968814, 2130968815, 2130968890, 2130968955,
                2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964,
                2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
                2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
                2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
                2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
                2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
                2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
                2130969142, 2130969146, 2130969246, 2130969247, 2130969288, 2130969295, 2130969300, 2130969315, 2130969316,
                2130969317, 2130969555, 2130969557, 2130969559, 2130969576};
        CompoundButton = styleableSet037;
        // 114 ids. Constraint overlaps CompoundButton heavily, but it inserts 16842965 to 16842969
        // right after the first entry. The two arrays therefore disagree from index 1 on: index 1
        // is 16842965 here and 16842960 in CompoundButton.
        int[] styleableSet038 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968660, 2130968661, 2130968662,
                2130968727, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968811, 2130968814, 2130968815,
                2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
                2130968964, 2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
                2130969076, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
                2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
                2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
                2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
                2130969128, 2130969129, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                2130969138, 2130969139, 2130969142, 2130969143, 2130969146};
        Constraint = styleableSet038;
        int[] styleableSet039 = new int[]{2130969325, 2130969326, 2130969327, 2130969328};
        Scrim = styleableSet039;
        int[] styleableSet040 = new int[]{2130968817, 2130969299};
        CoordinatorLayout1 = styleableSet040;
        // 107 ids. Among CompoundButton, Constraint, CheckedTextView and CheckedTextView1, this is
        // the only array that includes 2130969248.
        int[] styleableSet041 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626,
                2130968627, 2130968660, 2130968661, 2130968662, 2130968727, 2130968814, 2130968890, 2130968955, 2130968956,
                2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
                2130968966, 2130968967, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130969084, 2130969085,
                2130969086, 2130969090, 2130969094, 2130969095, 2130969096, 2130969099, 2130969100, 2130969101, 2130969102,
                2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969113,
                2130969118, 2130969119, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
                2130969129, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
                2130969139, 2130969142, 2130969146, 2130969246, 2130969247, 2130969248, 2130969288, 2130969295, 2130969300,
                2130969315, 2130969316, 2130969317, 2130969555, 2130969557, 2130969559, 2130969576};
        CheckedTextView = styleableSet041;
        // 121 ids. 16843189 and 16843190 sit at indices 13 and 14. They push the shared ids that
        // follow two places later than in CompoundButton; for example, 16843551 is index 15 here
        // and 13 there.
        int[] styleableSet042 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968626, 2130968627, 2130968660, 2130968661, 2130968662, 2130968727, 2130968810, 2130968814,
                2130968815, 2130968876, 2130968890, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960,
                2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968969, 2130968970,
                2130968971, 2130968972, 2130968973, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
                2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
                2130969099, 2130969100, 2130969101, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
                2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
                2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126, 2130969127,
                2130969128, 2130969129, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                2130969138, 2130969139, 2130969142, 2130969146, 2130969246, 2130969247, 2130969288, 2130969295, 2130969300,
                2130969317, 2130969557, 2130969559};
        CheckedTextView1 = styleableSet042;
        int[] styleableSet043 = new int[]{2130969070, 2130969402};
        Chip = styleableSet043;
        int[] styleableSet044 = new int[]{16842931, 2130969079, 2130969080, 2130969081, 2130969130, 2130969140, 2130969141};
        CheckedTextView2 = styleableSet044;
        int[] styleableSet045 = new int[]{2130968634, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
                2130968863, 2130968864, 2130968865, 2130969210};
        Clock = styleableSet045;
        int[] styleableSet046 = new int[]{2130968632, 2130968633, 2130968659, 2130968786, 2130968895, 2130968989, 2130969379,
                2130969505};
        Clip1 = styleableSet046;
        int[] styleableSet047 = new int[]{2130968782, 2130968907, 2130968938, 2130969002, 2130969365, 2130969369};
        Counter = styleableSet047;
        int[] styleableSet048 = new int[]{2130968663, 2130968664};
        DrawerLayout = styleableSet048;
        int[] styleableSet049 = new int[]{16842766, 2130968654, 2130968655, 2130968677, 2130968907, 2130968920, 2130968946,
                2130968947, 2130969002, 2130969012, 2130969203, 2130969309, 2130969335, 2130969356, 2130969359, 2130969365,
                2130969566};
        CollapsingToolbarLayout1 = styleableSet049;
        // This single id is also index 0 of DrawerLayout, so CoordinatorLayout's contents equal
        // the first slot of that two-entry array.
        int[] styleableSet050 = new int[]{2130968663};
        CoordinatorLayout = styleableSet050;
        int[] styleableSet051 = new int[]{2130969060, 2130969151};
        DrawableAlphaItem = styleableSet051;
        int[] styleableSet052 = new int[]{2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982};
        DrawableColorItem = styleableSet052;
        int[] styleableSet053 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968974, 2130968983,
                2130968984, 2130968985, 2130969564};
        DrawableGradientItem = styleableSet053;
        int[] styleableSet054 = new int[]{16843017, 16843264, 2130968987};
        Widget = styleableSet054;
        // Widget1 and StateListDrawableItem both start with 16842755. 16842961 is index 2 here and
        // index 1 in StateListDrawableItem, because the latter has no 16842960.
        int[] styleableSet055 = new int[]{16842755, 16842960, 16842961};
        Widget1 = styleableSet055;
        int[] styleableSet056 = new int[]{16842755, 16842961};
        StateListDrawableItem = styleableSet056;
        int[] styleableSet057 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        DrawerArrow = styleableSet057;
        int[] styleableSet058 = new int[]{16843173, 16844052};
        DrawerLayout1 = styleableSet058;
        int[] styleableSet059 = new int[]{2130968625, 2130968674, 2130968694, 2130968833, 2130968853, 2130969027, 2130969028,
                2130969029, 2130969030, 2130969271, 2130969337, 2130969338, 2130969339, 2130969578};
        CheckedTextView3 = styleableSet059;
        int[] styleableSet060 = new int[]{2130969273, 2130969275, 2130969276, 2130969279};
        BottomSheetBehavior1_Layout = styleableSet060;
        int[] styleableSet061 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968855, 2130968988, 2130969246, 2130969248, 2130969555,
                2130969557, 2130969559};
        MaterialAutoCompleteTextView = styleableSet061;
        // 21 ids. This array shares its first 16 entries with MaterialRadioButton, then diverges.
        // 2130969580 is index 16 here but index 17 there, where 2130969579 comes first.
        int[] styleableSet062 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968855, 2130968988, 2130969246, 2130969248, 2130969557, 2130969559, 2130969580,
                2130969581, 2130969582, 2130969583, 2130969584};
        MaterialCalendarItem = styleableSet062;
        // This is a second empty literal, separate from ActionMode's array and from the next two.
        // No index can be read from it.
        int[] styleableSet063 = new int[0];
        MaterialCardView = styleableSet063;
        int[] styleableSet064 = new int[0];
        MaterialDivider = styleableSet064;
        int[] styleableSet065 = new int[0];
        ClockFaceView_MaterialClock = styleableSet065;
        int[] styleableSet066 = new int[]{2130968855, 2130968890, 2130968988, 2130969068, 2130969248, 2130969288, 2130969290,
                2130969291, 2130969292, 2130969293, 2130969373, 2130969557};
        ExtendedFloatingActionButton = styleableSet066;
        int[] styleableSet067 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968855, 2130968988, 2130969246, 2130969248, 2130969557, 2130969559, 2130969579,
                2130969580, 2130969581, 2130969582, 2130969583};
        MaterialRadioButton = styleableSet067;
        int[] styleableSet068 = new int[]{2130968988, 2130969248, 2130969249, 2130969250, 2130969263, 2130969265, 2130969266,
                2130969561, 2130969562, 2130969563, 2130969572, 2130969573, 2130969574};
        FlexboxLayout = styleableSet068;
        // 75 ids. Unlike CompoundButton and Constraint, both of which contain 2130969118, this
        // array skips that id.
        int[] styleableSet069 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                16843702, 2130968660, 2130968661, 2130968662, 2130968727, 2130968814, 2130968815, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
                2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103,
                2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
                2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969119, 2130969120, 2130969121, 2130969122,
                2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969131, 2130969132,
                2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969142, 2130969146,
                2130969202, 2130969206, 2130969211, 2130969215};
        AppCompatTextView2 = styleableSet069;
        // Nine ids. 16842948 is index 1 here, whereas CompoundButton, Constraint, CheckedTextView,
        // CheckedTextView1, MenuGroup and AppCompatTextView2 all hold it at index 0.
        int[] styleableSet070 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968881, 2130968883,
                2130969207, 2130969364};
        FlexboxLayout_Layout = styleableSet070;
        int[] styleableSet071 = new int[]{16842931, 16842996, 16842997, 16843137};
        FloatingActionButton_Behavior_Layout = styleableSet071;
        int[] styleableSet072 = new int[]{2130969031, 2130969035};
        FractionDrawableGradientItem = styleableSet072;
        int[] styleableSet073 = new int[]{16843436, 16843437};
        FloatingActionButton = styleableSet073;
        int[] styleableSet074 = new int[]{2130968758, 2130969024, 2130969025};
        Fragment = styleableSet074;
        int[] styleableSet075 = new int[]{2130968647, 2130968648, 2130968649, 2130968650};
        GalleryItem = styleableSet075;
        int[] styleableSet076 = new int[]{2130969170, 2130969171, 2130969172, 2130969173, 2130969174};
        Glow = styleableSet076;
        int[] styleableSet077 = new int[]{16843296};
        FontFamilyFont = styleableSet077;
        int[] styleableSet078 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655,
                2130968841, 2130968907, 2130969013, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969335,
                2130969356, 2130969359, 2130969405, 2130969406};
        GradientColor = styleableSet078;
        int[] styleableSet079 = new int[]{2130968729, 2130969353, 2130969372};
        ImageFilterButton = styleableSet079;
        int[] styleableSet080 = new int[]{16843277, 2130968867, 2130968868, 2130968869, 2130968870, 2130969260, 2130969321,
                2130969595, 2130969596, 2130969597};
        ImageFilterView = styleableSet080;
        int[] styleableSet081 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969044, 2130969053, 2130969054,
                2130969061, 2130969062, 2130969066};
        KeyAttribute = styleableSet081;
        int[] styleableSet082 = new int[]{16843237, 2130968712, 2130968731, 2130968733, 2130968734, 2130968735, 2130969335,
                2130969356, 2130969359, 2130969399, 2130969405, 2130969406};
        KeyCycle = styleableSet082;
        // KeyFrameSet and KeyPosition get equal contents in two distinct arrays. OnClick holds
        // 2130969567 alone at index 0, while here it is index 1.
        int[] styleableSet083 = new int[]{2130968707, 2130969567};
        KeyFrameSet = styleableSet083;
        int[] styleableSet084 = new int[]{2130968707, 2130969567};
        KeyPosition = styleableSet084;
        // This pair, 2130969356 then 2130969359, recurs as adjacent entries in many arrays. For
        // example, they sit at indices 21 and 22 in MaterialButton, 7 and 8 in KeyCycle, and 55
        // and 56 in PieChartView.
        int[] styleableSet085 = new int[]{2130969356, 2130969359};
        KeyTrigger = styleableSet085;
        // Layout and Leanback differ only at index 0. Indices 1 and 2 hold the same ids in both
        // arrays.
        int[] styleableSet086 = new int[]{16843958, 16844159, 2130969150};
        Layout = styleableSet086;
        int[] styleableSet087 = new int[]{16842804, 16844159, 2130969150};
        Leanback = styleableSet087;
        int[] styleableSet088 = new int[]{2130968770, 2130969069};
        LeanbackBrowseFragment = styleableSet088;
        int[] styleableSet089 = new int[]{2130969255, 2130969410, 2130969524};
        LeanbackOnboardingFragment = styleableSet089;
        int[] styleableSet090 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        LeanbackParallax = styleableSet090;
        // 23 ids. 2130968591, the id Badge skips, is index 13 here.
        int[] styleableSet091 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624,
                2130968818, 2130969019, 2130969020, 2130969262, 2130969362, 2130969542};
        LeanbackTheme = styleableSet091;
        int[] styleableSet092 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969308,
                2130969407};
        LeanbackTitleView = styleableSet092;
        int[] styleableSet093 = new int[]{2130969216};
        LeanbackGuidedStepTheme = styleableSet093;
        int[] styleableSet094 = new int[]{2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222};
        Leanback1 = styleableSet094;
        int[] styleableSet095 = new int[]{2130968626, 2130968627, 2130968890, 2130969245, 2130969247, 2130969288, 2130969315,
                2130969316, 2130969317, 2130969557};
        ActionLayout = styleableSet095;
        // These are eight consecutive ids, 2130969235 through 2130969242, at indices 0 to 7.
        int[] styleableSet096 = new int[]{2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969242};
        LinearLayoutCompat = styleableSet096;
        int[] styleableSet097 = new int[]{2130969264, 2130969267};
        LinearLayoutCompat1 = styleableSet097;
        // 25 ids. Ten of them also appear in PagerTitleStrip, mostly at other indices. For
        // example, 2130969494 is index 17 here and index 12 there.
        int[] styleableSet098 = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692,
                16844085, 2130968675, 2130968676, 2130969340, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486,
                2130969494, 2130969495, 2130969496, 2130969497, 2130969499, 2130969500, 2130969501, 2130969502};
        LinearLayoutCompat2 = styleableSet098;
        int[] styleableSet099 = new int[]{2130968630, 2130968854, 2130969076, 2130969223, 2130969246, 2130969366};
        ListPopupWindow = styleableSet099;
        int[] styleableSet100 = new int[]{2130968871, 2130969077};
        LottieAnimationView = styleableSet100;
        int[] styleableSet101 = new int[]{2130969456, 2130969457, 2130969458};
        LottieAnimationView1 = styleableSet101;
        int[] styleableSet102 = new int[]{2130968654, 2130968907, 2130969042, 2130969048, 2130969049, 2130969052, 2130969064,
                2130969065, 2130969066, 2130969073, 2130969208};
        MaterialAlertDialog = styleableSet102;
        int[] styleableSet103 = new int[]{2130968995, 2130969209};
        MaterialAlertDialog1 = styleableSet103;
        // 23 ids. 2130968907 sits at index 3 here, just as it does in AppCompatTextHelper.
        int[] styleableSet104 = new int[]{16842964, 16842973, 16843039, 2130968907, 2130968995, 2130969042, 2130969045,
                2130969047, 2130969048, 2130969049, 2130969050, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
                2130969058, 2130969059, 2130969063, 2130969066, 2130969208, 2130969356, 2130969359};
        MaterialButton = styleableSet104;
        int[] styleableSet105 = new int[]{2130968767, 2130969449};
        MaterialButtonToggleGroup = styleableSet105;
        int[] styleableSet106 = new int[]{2130968635, 2130968887, 2130968888, 2130968889, 2130969149, 2130969198, 2130969205,
                2130969251, 2130969259, 2130969269, 2130969336, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
                2130969543, 2130969544, 2130969545};
        MaterialCalendar = styleableSet106;
        int[] styleableSet107 = new int[]{16843126, 16843465, 2130969270};
        MaterialCheckBox = styleableSet107;
        int[] styleableSet108 = new int[]{2130969396};
        MaterialSwitch = styleableSet108;
        int[] styleableSet109 = new int[]{16842972, 16843551, 2130969118, 2130969246, 2130969576};
        MaterialTextAppearance = styleableSet109;
        int[] styleableSet110 = new int[]{2130969193};
        MaterialTextView = styleableSet110;
        int[] styleableSet111 = new int[]{2130969213, 2130969568};
        MaterialTimePicker = styleableSet111;
        int[] styleableSet112 = new int[]{2130969272, 2130969278};
        MediaRouteButton = styleableSet112;
        int[] styleableSet113 = new int[]{16842948, 16842987, 16842993, 2130968948, 2130968949, 2130968950, 2130968951,
                2130968952, 2130969078, 2130969334, 2130969378, 2130969389};
        MenuGroup = styleableSet113;
        int[] styleableSet114 = new int[]{2130969039};
        MenuItem = styleableSet114;
        int[] styleableSet115 = new int[]{2130968670};
        MenuView = styleableSet115;
        int[] styleableSet116 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968772, 2130968809, 2130968872,
                2130968991, 2130969021, 2130969075, 2130969318, 2130969319, 2130969347, 2130969348, 2130969408, 2130969417,
                2130969577};
        MockView = styleableSet116;
        int[] styleableSet117 = new int[]{2130968866};
        Motion = styleableSet117;
        // Ten ids with 2130968841 missing from the run. 2130968840 is index 4 and 2130968842 is
        // index 5.
        int[] styleableSet118 = new int[]{2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843,
                2130968844, 2130968845, 2130968846};
        MotionEffect = styleableSet118;
        int[] styleableSet119 = new int[]{2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831,
                2130969356, 2130969359, 2130969405, 2130969406};
        MotionHelper = styleableSet119;
        int[] styleableSet120 = new int[]{2130968704, 2130968804, 2130969341};
        MotionLayout = styleableSet120;
        // 22 ids. The first five are the smallest and precede every larger id.
        int[] styleableSet121 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968993, 2130968994,
                2130969071, 2130969072, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969514, 2130969515,
                2130969516, 2130969520, 2130969547, 2130969548, 2130969549, 2130969551};
        MotionScene = styleableSet121;
        int[] styleableSet122 = new int[]{2130969375, 2130969376, 2130969377};
        MotionTelltales = styleableSet122;
        int[] styleableSet123 = new int[]{16843039, 2130968612, 2130968628, 2130968651, 2130968654, 2130968655, 2130968907,
                2130969199};
        MsgTagSampleAwQuillView = styleableSet123;
        int[] styleableSet124 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969303};
        NavigationBarActiveIndicator = styleableSet124;
        int[] styleableSet125 = new int[]{16842960, 2130968816};
        NavigationBarItemView = styleableSet125;
        // This array holds the same contents as AnimatedStateListDrawableTransition but is built
        // from its own literal, so the two fields never refer to the same object.
        int[] styleableSet126 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        NavigationRailActiveIndicator = styleableSet126;
        int[] styleableSet127 = new int[]{16843161};
        NavigationRailView = styleableSet127;
        int[] styleableSet128 = new int[]{2130968873};
        NavigationView = styleableSet128;
        int[] styleableSet129 = new int[]{16843044, 16843045, 16843074, 2130969367, 2130969382, 2130969418, 2130969419,
                2130969421, 2130969511, 2130969512, 2130969513, 2130969546, 2130969553, 2130969554};
        NetworkTimeline = styleableSet129;
        int[] styleableSet130 = new int[]{2130969567};
        OnClick = styleableSet130;
        int[] styleableSet131 = new int[]{16842754, 16842994, 16843087};
        OnSwipe = styleableSet131;
        // 26 ids. 2130969422 through 2130969444 fill indices 0 to 22, but 2130969445 is absent.
        // After that, 2130969446 is index 23, not 24, and 2130969448 is index 25.
        int[] styleableSet132 = new int[]{2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428,
                2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437,
                2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969446, 2130969447,
                2130969448};
        OnSwipe_Constraint = styleableSet132;
        int[] styleableSet133 = new int[]{2130968637, 2130968644, 2130969043, 2130969067, 2130969310, 2130969311, 2130969312,
                2130969345, 2130969346, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455};
        OnSwipe_Drag = styleableSet133;
        // 16 ids. 16842901 is index 0 here, as it is in PagerTitleStrip and LinearLayoutCompat2,
        // but the arrays split soon after: index 4 is 16842906 here.
        int[] styleableSet134 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968975, 2130968984, 2130969459, 2130969493};
        PagerTabStrip = styleableSet134;
        int[] styleableSet135 = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108,
                16843692, 2130968675, 2130968676, 2130969490, 2130969494, 2130969495};
        PagerTitleStrip = styleableSet135;
        int[] styleableSet136 = new int[]{2130969491};
        PagerTabStrip_MotionScene = styleableSet136;
        // 65 ids. 16842906 is index 1 here and index 4 in PagerTabStrip.
        int[] styleableSet137 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968683, 2130968684,
                2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
                2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968912, 2130968913, 2130968914,
                2130968915, 2130968916, 2130968917, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926,
                2130968927, 2130968930, 2130968997, 2130968998, 2130968999, 2130969000, 2130969005, 2130969006, 2130969007,
                2130969008, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969296, 2130969297, 2130969298,
                2130969305, 2130969306, 2130969307, 2130969356, 2130969359, 2130969391, 2130969392, 2130969393, 2130969394,
                2130969395, 2130969414, 2130969415, 2130969416};
        PieChartView = styleableSet137;
        int[] styleableSet138 = new int[]{16842804, 2130968918, 2130968919};
        PieChartView_Content = styleableSet138;
        // 30 ids. 2130968819 through 2130968824 fill indices 5 to 10 here, but indices 3 to 8 in
        // ActionBar.
        int[] styleableSet139 = new int[]{16842927, 16843072, 2130968701, 2130968780, 2130968781, 2130968819, 2130968820,
                2130968821, 2130968822, 2130968823, 2130968824, 2130969168, 2130969169, 2130969200, 2130969208, 2130969253,
                2130969254, 2130969303, 2130969409, 2130969411, 2130969412, 2130969523, 2130969527, 2130969528, 2130969529,
                2130969530, 2130969531, 2130969532, 2130969533, 2130969534};
        PopupWindowBackgroundState = styleableSet139;
        int[] styleableSet140 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654};
        PieChartView_MotionScene = styleableSet140;
        // 12 ids. This array matches MaterialAutoCompleteTextView's first part but starts at
        // 16843552, so that id is index 0 here and index 1 there.
        int[] styleableSet141 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969555};
        RadioGroup = styleableSet141;
        int[] styleableSet142 = new int[]{16842960, 2130968643, 2130968812, 2130968813, 2130968903, 2130969077, 2130969243,
                2130969288, 2130969390, 2130969556, 2130969558};
        RadialViewGroup = styleableSet142;
        // Five ids. 2130968816 opens this array at index 0 and is index 1 in
        // NavigationBarItemView.
        int[] styleableSet143 = new int[]{2130968816, 2130969330, 2130969331, 2130969332, 2130969333};
        RangeSlider = styleableSet143;
        int[] styleableSet144 = new int[]{2130968992};
        Rating = styleableSet144;
        int[] styleableSet145 = new int[]{2130968910, 2130969575};
        RecycleListView = styleableSet145;
        int[] styleableSet146 = new int[]{16842752, 16842970, 2130969274, 2130969277, 2130969503};
        SearchOrbView = styleableSet146;
        int[] styleableSet147 = new int[]{16842964, 2130968654, 2130968655};
        StateSet = styleableSet147;
        // State holds only 16842948, which several of the long arrays also use as their index 0.
        int[] styleableSet148 = new int[]{16842948};
        State = styleableSet148;
        int[] styleableSet149 = new int[]{2130968885, 2130968886};
        SwitchCompat = styleableSet149;
        int[] styleableSet150 = new int[]{16842960, 16842994, 16842995};
        SwitchCompat1 = styleableSet150;
        // 15 ids. 16842960 is index 0 here, just as in RadialViewGroup and SwitchCompat1.
        int[] styleableSet151 = new int[]{16842960, 2130968576, 2130968577, 2130968766, 2130968903, 2130969022, 2130969023,
                2130969243, 2130969248, 2130969268, 2130969288, 2130969355, 2130969556, 2130969565, 2130969571};
        SwitchMaterial = styleableSet151;
        // This is the last assignment. Once it runs, all 152 fields hold their arrays, and class
        // initialization can complete.
        int[] styleableSet152 = new int[]{2130968811};
        TabItem = styleableSet152;
    }
}
