package com.velvetec.ecomsdk.data;

import java.io.Serializable;

/**
 * Класс, инкапсулирующий информацию о карте.
 *
 */
public class VelvetecCard implements Serializable {

    private String cardNumber;
    private String expirationDate;
    private String cvv;

    /**
     * Номер карты
     *
     * @return Номер карты
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Срок действия карты
     *
     * @return Срок действия карты
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * CVV код карты
     *
     * @return CVV код карты
     */
    public String getCvv() {
        return cvv;
    }

    /**
     * Only the number is set; expirationDate and cvv stay null, which is enough for getCardBin.
     */
    public VelvetecCard(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Основной констркутор для инициализации карты с параметрами
     *
     * @param cardNumber Номер карты
     * @param expirationDate Срок действия карты
     * @param cvv CVV код карты
     */
    public VelvetecCard(String cardNumber, String expirationDate, String cvv) {
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.cvv = cvv;
    }

    /**
     * Метод для получения первых 8 символов BIN карты.
     * Если длина номера карты менее 8 символов, вернет первые 6; если менее 6 - будет возвращен номер карты полностью
     *
     * @return первые 8 символов BIN карты
     */
    public String getCardBin() {
        // Example: 16 digits give the first 8, 7 characters give the first 6, and 5 characters
        // come back whole. A null number throws NullPointerException.
        int binLength = cardNumber.length() < 8 ? 6 : 8;
        return cardNumber.length() < binLength ? cardNumber : cardNumber.substring(0, binLength);
    }

    @Override
    public String toString() {
        return "VelvetecCard{" +
                "cardNumber='" + cardNumber + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", cvv='" + cvv + '\'' +
                '}';
    }
}
