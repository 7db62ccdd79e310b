package unnamed;

/** The coupons that a rights refresh brings (VipRightsManager.refreshRightsSimple). */
public interface RightsResultCallback extends ResultCallback2 {
}
