/*
 * Persisted as the constant's name, so renaming a constant stops it matching what was saved
 * earlier.
 */
package unnamed

/** What became of asking for a permission, kept by name in the preferences. */
enum class PermissionState {
    ASKED,
    DENIED
}
