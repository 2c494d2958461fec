package com.gt.library_cloud_sdklib.entites;

import java.util.List;

/**
 * The rules a caller (a web app, through figureFirmJson) gives the people picker: its title,
 * which sections show, whether the user is listed and kept, the people already chosen or fixed,
 * and the most that may be picked. A missing flag leaves the picker's default.
 */
public class FigureFirmEntity {
    private String title;
    private Boolean search;
    private Boolean groupChat;
    private Boolean groupAddressBook;
    private Boolean myBusiness;
    private Boolean frequentContact;
    private Boolean showOneself;
    private Boolean retainOneself;
    private List<ChosenBean> untickList;
    private List<ChosenBean> chosen;
    private int limite;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Boolean getSearch() { return search; }
    public void setSearch(Boolean search) { this.search = search; }
    public Boolean getGroupChat() { return groupChat; }
    public void setGroupChat(Boolean groupChat) { this.groupChat = groupChat; }
    public Boolean getGroupAddressBook() { return groupAddressBook; }
    public void setGroupAddressBook(Boolean groupAddressBook) { this.groupAddressBook = groupAddressBook; }
    public Boolean getMyBusiness() { return myBusiness; }
    public void setMyBusiness(Boolean myBusiness) { this.myBusiness = myBusiness; }
    public Boolean getFrequentContact() { return frequentContact; }
    public void setFrequentContact(Boolean frequentContact) { this.frequentContact = frequentContact; }
    public Boolean getShowOneself() { return showOneself; }
    public void setShowOneself(Boolean showOneself) { this.showOneself = showOneself; }
    public Boolean getRetainOneself() { return retainOneself; }
    public void setRetainOneself(Boolean retainOneself) { this.retainOneself = retainOneself; }
    public List<ChosenBean> getUntickList() { return untickList; }
    public void setUntickList(List<ChosenBean> untickList) { this.untickList = untickList; }
    public List<ChosenBean> getChosen() { return chosen; }
    public void setChosen(List<ChosenBean> chosen) { this.chosen = chosen; }
    public int getLimite() { return limite; }
    public void setLimite(int limite) { this.limite = limite; }
}
