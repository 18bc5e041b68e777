package app.recommendations

/**
 * The asset-actions state the app provides as its recommendations state tracker
 * (`ToggleCallbackRegistry`), under the name the playlist poster's generated model holds it by.
 */
interface RecommendationsStateTracker
