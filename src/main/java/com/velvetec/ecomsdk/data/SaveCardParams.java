package com.velvetec.ecomsdk.data;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Класс, инкапсулирующий параметры для сохранения карты
 */
@Keep
public class SaveCardParams implements Serializable {

    /**
     * With the no-argument constructor all four fields stay null; nothing in this class checks
     * them. Unlike the payment parameters, this class has no amount or currency.
     */
    private String payeeId;
    private String description;
    private String billNumber;
    private String emailAddress;

    /**
     * Пустой конструктор
     */
    public SaveCardParams() {}

    /**
     * Основной конструктор для инициализации параметров платежа без email адреса получателя
     *
     * @param payeeId Ид мерчанта
     * @param description Описание услуги
     * @param billNumber Номер счета. Для идентификации платежа
     */
    public SaveCardParams(String payeeId, String description, String billNumber) {
        this.payeeId = payeeId;
        this.description = description;
        this.billNumber = billNumber;
        // This equals the field default; per its doc, this constructor is the one without a
        // recipient email.
        this.emailAddress = null;
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Ид контракта
     * @param description Описание услуги
     * @param billNumber Номер счета. Для идентификации платежа
     * @param emailAddress Email адрес получателя квитанции
     */
    public SaveCardParams(String payeeId, String description, String billNumber, String emailAddress) {
        this.payeeId = payeeId;
        this.description = description;
        this.billNumber = billNumber;
        this.emailAddress = emailAddress;
    }

    /**
     * @see SaveCardParams#billNumber
     */
    public String getBillNumber() {
        return billNumber;
    }

    /**
     * @see SaveCardParams#description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @see SaveCardParams#emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * @see SaveCardParams#payeeId
     */
    public String getPayeeId() {
        return payeeId;
    }

    /**
     * @see SaveCardParams#billNumber
     */
    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    /**
     * @see SaveCardParams#description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @see SaveCardParams#emailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * @see SaveCardParams#payeeId
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
}
