--liquibase formatted sql

--changeset demo:1
--comment: people table
CREATE TABLE person (id INT PRIMARY KEY, name VARCHAR(100) NOT NULL);
--rollback DROP TABLE person;

--changeset demo:2
INSERT INTO person (id, name) VALUES (1, 'Ada');
INSERT INTO person (id, name) VALUES (2, 'Grace');
--rollback DELETE FROM person WHERE id IN (1, 2);

--changeset demo:3
CREATE TABLE address (id INT PRIMARY KEY, person_id INT REFERENCES person(id), city VARCHAR(100));
--rollback DROP TABLE address;
