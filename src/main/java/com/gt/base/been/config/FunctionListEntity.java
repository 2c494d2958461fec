/*
 * Holds feature switches as a tree. Each field is one feature group, and each group is a static
 * nested class holding Boolean flags. Because flags use the Boolean wrapper, an unset flag reads
 * null rather than false. Every group field also stays null until its setter runs, so callers must
 * check both the group and the flag before unboxing. Values enter only through setters, or, for
 * EditAvatar, through direct writes to its public field, since that class has no accessors.
 */
package com.gt.base.been.config;

public class FunctionListEntity {
	private Schedule schedule;
	private HealthPassPort healthPassport;
	private SmartXiaotong smartXiaotong;
	private NameCard nameCard;
	private EditAvatar editAvatar;

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	public HealthPassPort getHealthPassport() {
		return healthPassport;
	}

	public void setHealthPassport(HealthPassPort healthPassport) {
		this.healthPassport = healthPassport;
	}

	public SmartXiaotong getSmartXiaotong() {
		return smartXiaotong;
	}

	public void setSmartXiaotong(SmartXiaotong smartXiaotong) {
		this.smartXiaotong = smartXiaotong;
	}

	public NameCard getNameCard() {
		return nameCard;
	}

	public void setNameCard(NameCard nameCard) {
		this.nameCard = nameCard;
	}

	public EditAvatar getEditAvatar() {
		return editAvatar;
	}

	public void setEditAvatar(EditAvatar editAvatar) {
		this.editAvatar = editAvatar;
	}

	/**
	 * Group with a single flag; null means the synchronize setting was never supplied.
	 */
	public static class Schedule {
		private Boolean synchronize;

		public Boolean getSynchronize() {
			return synchronize;
		}

		public void setSynchronize(Boolean synchronize) {
			this.synchronize = synchronize;
		}
	}

	public static class HealthPassPort {
		private Boolean identifyCard;

		public Boolean getIdentifyCard() {
			return identifyCard;
		}

		public void setIdentifyCard(Boolean identifyCard) {
			this.identifyCard = identifyCard;
		}
	}
	public static class SmartXiaotong {
		private Boolean titleBarEntr;

		public Boolean getTitleBarEntr() {
			return titleBarEntr;
		}

		public void setTitleBarEntr(Boolean titleBarEntr) {
			this.titleBarEntr = titleBarEntr;
		}
	}
	/**
	 * Three independent flags; each may be null, true or false, and none is derived from another.
	 */
	public static class NameCard {
		private Boolean personalCenterEntr;
		private Boolean addressBookEntr;
		private Boolean searchEntr;

		public Boolean getPersonalCenterEntr() {
			return personalCenterEntr;
		}

		public void setPersonalCenterEntr(Boolean personalCenterEntr) {
			this.personalCenterEntr = personalCenterEntr;
		}

		public Boolean getAddressBookEntr() {
			return addressBookEntr;
		}

		public void setAddressBookEntr(Boolean addressBookEntr) {
			this.addressBookEntr = addressBookEntr;
		}

		public Boolean getSearchEntr() {
			return searchEntr;
		}

		public void setSearchEntr(Boolean searchEntr) {
			this.searchEntr = searchEntr;
		}
	}
	public static class EditAvatar {
		/**
		 * Unlike the other groups, this flag is a public field with no getter or setter, so code
		 * reads and writes it directly.
		 */
		public Boolean personalCenterEntr;
	}
}
