/*
 * Holds one client user's per-session board state together with identity fields such as account,
 * uid and machine number, all exposed through plain getters and setters. The nested BoardState
 * enum marks the user's step in the boarding flow. reset() returns only the session-related part
 * to its starting values and leaves the identity fields in place.
 */
package com.telrerix.bean;

public class CytetiaClientUser {



    private int mSeq;
    /**
     * Starts at Ended, the same value reset() restores, so a new object and a reset one have the
     * same board state.
     */
    private BoardState mCurrentBoardSate = BoardState.Ended;
    private String mSessionID;
    private boolean mConfirmBoard;
    private boolean mIsContinuePlay;

    private String meachineNo;


    private String gammerAccount;
    /**
     * A boxed Long, so it stays null until it is set, unlike mSeq, which defaults to 0.
     */
    private Long uid;

    private String extraInfo;

    private String cytetiaControllerUid;

    public int getmSeq() {
        return mSeq;
    }

    public void setmSeq(int mSeq) {
        this.mSeq = mSeq;
    }

    public BoardState getmCurrentBoardSate() {
        return mCurrentBoardSate;
    }

    public void setmCurrentBoardSate(BoardState mCurrentBoardSate) {
        this.mCurrentBoardSate = mCurrentBoardSate;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getmSessionID() {
        return mSessionID;
    }

    public void setmSessionID(String mSessionID) {
        this.mSessionID = mSessionID;
    }

    public boolean ismConfirmBoard() {
        return mConfirmBoard;
    }

    public void setmConfirmBoard(boolean mConfirmBoard) {
        this.mConfirmBoard = mConfirmBoard;
    }

    public boolean ismIsContinuePlay() {
        return mIsContinuePlay;
    }

    public void setmIsContinuePlay(boolean mIsContinuePlay) {
        this.mIsContinuePlay = mIsContinuePlay;
    }

    public String getMeachineNo() {
        return meachineNo;
    }

    public void setMeachineNo(String meachineNo) {
        this.meachineNo = meachineNo;
    }

    public String getGammerAccount() {
        return gammerAccount;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setGammerAccount(String gammerAccount) {
        this.gammerAccount = gammerAccount;
    }

    public String getCytetiaControllerUid() {
        return cytetiaControllerUid;
    }

    public void setCytetiaControllerUid(String cytetiaControllerUid) {
        this.cytetiaControllerUid = cytetiaControllerUid;
    }

    /**
     * Clears the board state, both flags and the session ID; mSeq, machine number, account, uid,
     * extraInfo and controller uid keep their values.
     */
    public void reset(){
        mCurrentBoardSate = BoardState.Ended;
        mConfirmBoard = false;
        mIsContinuePlay = false;
        mSessionID = null;
        mConfirmBoard = false;
    }


    /**
     * Each constant carries a numeric code, from 0 for Ended to 6 for WaitingGameResult in
     * declaration order, stored in mCode.
     */
    public enum BoardState {
        Ended (0),
        Applying (1),
        WaitingBoard (2),
        ConfirmBoard (3),
        check (4),
        Boarding (5),

        WaitingGameResult(6);


        int mCode;

        BoardState(int mCode) {
            this.mCode = mCode;
        }
    }

    /**
     * Prints only mSeq and the session fields, not the identity fields.
     */
    @Override
    public String toString() {
        return "CytetiaClientUser{" +
                ", mSeq=" + mSeq +
                ", mCurrentBoardSate=" + mCurrentBoardSate +
                ", mSessionID='" + mSessionID + '\'' +
                ", mConfirmBoard=" + mConfirmBoard +
                ", mIsContinuePlay=" + mIsContinuePlay +
                '}';
    }
}
