package androidx.databinding;

/** The Android build would generate it; databinding-runtime's classes.jar does not hold it. */
public interface DataBindingComponent {
}
