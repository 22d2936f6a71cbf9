/*
 * Holds settings parsed by fastjson from one JSON object: ad box and ad video timing, answer
 * counts and timeout, a nested exam group and a game type code. All fields are public, and their
 * @JSONField names equal the field names; @Keep keeps that mapping through code shrinking.
 * toString flattens every field into one string, including the nested ExamGroupDto.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder;

@Keep
public class VideoInitBean {

    /**
     * Game type codes 0 to 3 for the gameType field; parsing does not check that a value is one of
     * them.
     */
    public static final int GAME_TYPE_EXCITATION = 0;
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;

    public static final int GAME_TYPE_CHALLENGE = 3;

    @JSONField(name = "active")
    public boolean active;

    @JSONField(name = "height")
    public int height;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;//广告串显示间隔

    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    @JSONField(name = "correctTotal")
    public int correctTotal;
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    /**
     * Declared as long, unlike the int counters around it; a missing key leaves it at 0.
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    /**
     * fastjson parses this nested object into ExamGroupDto; it stays null when the key is absent.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    /**
     * A missing key gives 0, the same value as GAME_TYPE_EXCITATION, so an absent gameType and an
     * explicit 0 cannot be told apart.
     */
    @JSONField(name = "gameType")
    public int gameType;

    /**
     * Puts a decoded label before each field, in an order unlike the declaration order. Each
     * string field is followed by a single quote, and examGroupInfo expands through
     * ExamGroupDto.toString into every exam and option, so the output can be long.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                active +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + height +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerExamTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerBottom +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerTimeoutSec +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + challengeExamTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + examGroupInfo +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + gameType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + canSkipReward +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + withdrawGuide +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + questionViewTip + "'" +
                "}";
    }

}
