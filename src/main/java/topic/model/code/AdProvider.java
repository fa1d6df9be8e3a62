/*
 * Enum of three provider codes that the topic variant models store.
 */
package topic.model.code;

public enum AdProvider {
    AD_MOB_JX,
    AD_MOB_NORRETRA,
    AD_MOB_BANNER_NORRETRA;
}
