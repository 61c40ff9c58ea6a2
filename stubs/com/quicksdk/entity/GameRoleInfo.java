/*
 * Setters only store strings; nothing reads them back except toString, which prints null for unset
 * fields.
 */
package com.quicksdk.entity;

/** Stand-in for QuickSDK's game role; toString lists its fields. */
public class GameRoleInfo {
	private String gameBalance, gameRoleID, gameRoleName, gameUserLevel, partyName, serverID, serverName, vipLevel;

	public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
	public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
	public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
	public void setGameUserLevel(String gameUserLevel) { this.gameUserLevel = gameUserLevel; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public void setServerID(String serverID) { this.serverID = serverID; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

	@Override
	public String toString() {
		return "gameBalance=" + gameBalance + " gameRoleID=" + gameRoleID + " gameRoleName=" + gameRoleName
				+ " gameUserLevel=" + gameUserLevel + " partyName=" + partyName + " serverID=" + serverID
				+ " serverName=" + serverName + " vipLevel=" + vipLevel;
	}
}
