/* Stand-in for the channel's SDK (WySDK), which no registry serves: not the real SDK. */
package com.wanyugame.sdk.api.info;

public class WyPayInfo
{
    private String serverId, serverName, item, itemId, roleId, roleLevel, roleName, cpBillNo, orderAmount, uid, extraInfo;

    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setItem(String item) { this.item = item; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setCpBillNo(String cpBillNo) { this.cpBillNo = cpBillNo; }
    public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
    public void setUid(String uid) { this.uid = uid; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }

    @Override
    public String toString() {
        return "WyPayInfo{serverId=" + serverId + ", serverName=" + serverName + ", item=" + item + ", itemId=" + itemId
                + ", roleId=" + roleId + ", roleLevel=" + roleLevel + ", roleName=" + roleName + ", cpBillNo=" + cpBillNo
                + ", orderAmount=" + orderAmount + ", uid=" + uid + ", extraInfo=" + extraInfo + "}";
    }
}
