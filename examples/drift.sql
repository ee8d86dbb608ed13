--liquibase formatted sql

--changeset demo:1
--comment: differs from update.sql: ID is BIGINT, an extra NICKNAME column, no ADDRESS table
CREATE TABLE person (id BIGINT PRIMARY KEY, name VARCHAR(100) NOT NULL, nickname VARCHAR(30));
